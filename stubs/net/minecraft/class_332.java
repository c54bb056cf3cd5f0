// Stand-in for the game's DrawContext: prints what it draws and where.
package net.minecraft;

public class class_332 {
	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		System.out.printf("  draw \"%s\" centred at (%d, %d) in #%06X%n", text.getString(), centerX, y, color);
	}
}
