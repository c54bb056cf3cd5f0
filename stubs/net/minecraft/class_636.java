// Stand-in for the game's ClientPlayerInteractionManager: slot clicks in the player's screen handler.
package net.minecraft;

public class class_636 {
	/**
	 * A PICKUP click swaps the cursor stack with the slot's stack, as a left click does. A click
	 * for another sync id is ignored.
	 */
	public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
		PlayerScreenHandler handler = player.field_7498;
		if (syncId != handler.field_7763) {
			return;
		}
		// Ignores button and action type, unlike the game.
		Slot slot = handler.method_7611(slotId);
		class_1799 taken = slot.method_7677();
		slot.setStack(handler.getCursorStack());
		handler.setCursorStack(taken);
	}
}
