// Stand-in for the game's player inventory (a class the mod does not name): the selected hotbar slot.
package net.minecraft;

public class PlayerInventory {
	private int selectedSlot;

	public void method_61496(int slot) {
		this.selectedSlot = slot;
	}

	public int getSelectedSlot() {
		return selectedSlot;
	}
}
