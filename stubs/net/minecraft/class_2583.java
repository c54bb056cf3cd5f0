// Stand-in for the game's Style: an optional colour and the five decorations; each change makes a new style.
package net.minecraft;

public record class_2583(class_5251 color, boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated) {
	public static final class_2583 field_24360 = new class_2583(null, false, false, false, false, false);

	public class_2583 method_27703(class_5251 color) {
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public class_2583 method_36139(int rgb) {
		return method_27703(class_5251.method_27717(rgb));
	}

	/**
	 * The mod hands this colour codes only; decorations have their own methods below.
	 */
	public class_2583 method_10977(class_124 formatting) {
		// Minecraft's Style also applies decorations and reset here; this one returns itself for
		// them.
		return formatting.method_543() ? method_27703(class_5251.method_27717(formatting.getColorValue())) : this;
	}

	public class_2583 method_10982(boolean bold) {
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public class_2583 method_10978(boolean italic) {
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public class_2583 method_30938(boolean underlined) {
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public class_2583 method_36140(boolean strikethrough) {
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public class_2583 method_36141(boolean obfuscated) {
		return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
	}
}
