// Stand-in for the game's Formatting: the formatting codes 0-9 and a-f (colours), k-o
// (decorations) and r (reset). The colours the mod does not name have plain names.
package net.minecraft;

public enum class_124 {
	BLACK('0', 0x000000),
	DARK_BLUE('1', 0x0000AA),
	DARK_GREEN('2', 0x00AA00),
	DARK_AQUA('3', 0x00AAAA),
	DARK_RED('4', 0xAA0000),
	DARK_PURPLE('5', 0xAA00AA),
	GOLD('6', 0xFFAA00),
	GRAY('7', 0xAAAAAA),
	DARK_GRAY('8', 0x555555),
	BLUE('9', 0x5555FF),
	GREEN('a', 0x55FF55),
	AQUA('b', 0x55FFFF),
	RED('c', 0xFF5555),
	LIGHT_PURPLE('d', 0xFF55FF),
	YELLOW('e', 0xFFFF55),
	WHITE('f', 0xFFFFFF),
	field_1051('k', null),
	field_1067('l', null),
	field_1055('m', null),
	field_1073('n', null),
	field_1056('o', null),
	field_1070('r', null);

	private final char code;
	private final Integer colorValue;

	class_124(char code, Integer colorValue) {
		this.code = code;
		this.colorValue = colorValue;
	}

	/**
	 * The formatting for a code, either case, or null for an unknown code.
	 */
	public static class_124 method_544(char code) {
		char lowerCode = Character.toLowerCase(code);
		for (class_124 formatting : values()) {
			if (formatting.code == lowerCode) {
				return formatting;
			}
		}
		return null;
	}

	public boolean method_543() {
		return colorValue != null;
	}

	public Integer getColorValue() {
		return colorValue;
	}
}
