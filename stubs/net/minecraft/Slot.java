// Stand-in for the game's Slot (a class the mod does not name): holds one item stack.
package net.minecraft;

public class Slot {
	private class_1799 stack = class_1799.EMPTY;

	public class_1799 method_7677() {
		return stack;
	}

	public void setStack(class_1799 stack) {
		this.stack = stack;
	}
}
