// Stand-in for the game's ItemStack: an item by its name; the empty stack has none.
package net.minecraft;

public record class_1799(String name) {
	public static final class_1799 EMPTY = new class_1799("");

	public boolean method_7960() {
		return name.isEmpty();
	}
}
