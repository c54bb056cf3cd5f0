// Stand-in for the game's widget base (a class the mod does not name): the text a widget shows
// and what a press does.
package net.minecraft;

public abstract class Widget {
	protected final class_2561 message;

	protected Widget(class_2561 message) {
		this.message = message;
	}

	public String getText() {
		return message.getString();
	}

	public void press() {
	}
}
