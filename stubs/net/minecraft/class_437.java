// Stand-in for the game's Screen: a title, the client and size it is shown with, and its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<Widget> widgets = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void init(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		this.field_22793 = new class_327();
		widgets.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends Widget> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	/**
	 * Closing a screen shows none.
	 */
	public void method_25419() {
		field_22787.method_1507(null);
	}

	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
	}

	public class_2561 getTitle() {
		return field_22785;
	}

	public List<Widget> getWidgets() {
		return widgets;
	}
}
