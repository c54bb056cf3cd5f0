// Stand-in for the game's SlotActionType: the kind of click (PICKUP, a plain left click).
package net.minecraft;

public enum class_1713 {
	/**
	 * The game has more click kinds than this one.
	 */
	field_7790
}
