// Stand-in for the game's TextFieldWidget: holds its text.
package net.minecraft;

public class class_342 extends Widget {
	private String text = "";

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(message);
	}

	public void method_1852(String text) {
		// Kept whole here; the game's field truncates text to its maximum length.
		this.text = text;
	}

	/**
	 * Nothing types into a field here, so whether it may be edited changes nothing.
	 */
	public void method_1888(boolean editable) {
	}

	@Override
	public String getText() {
		return text;
	}
}
