// Stand-in for the game's Text: literal and empty text; its string is its plain characters.
package net.minecraft;

public interface class_2561 {
	static class_5250 method_43470(String string) {
		return new class_5250(string);
	}

	static class_5250 method_43473() {
		return new class_5250("");
	}

	String getString();
}
