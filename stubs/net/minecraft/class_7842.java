// Stand-in for the game's TextWidget: a label.
package net.minecraft;

public class class_7842 extends Widget {
	public class_7842(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
		// Ignores position, size and renderer.
		super(message);
	}
}
