// Stand-in for the game's ClientPlayNetworkHandler, and for the server at its other end: it keeps
// the selected hotbar slot it is sent and each command it receives, with the item held then.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
	private final class_746 player;
	private final List<String> receivedCommands = new ArrayList<>();
	private int selectedSlot;

	public class_634(class_746 player) {
		this.player = player;
	}

	public void method_52787(class_2868 packet) {
		this.selectedSlot = packet.slot();
	}

	public void method_45730(String command) {
		class_1799 held = player.field_7498.method_7611(36 + selectedSlot).method_7677();
		String line = "/" + command + " (holding " + (held.method_7960() ? "nothing" : held.name()) + ")";
		receivedCommands.add(line);
		System.out.println("server <- " + line);
	}

	public List<String> getReceivedCommands() {
		return receivedCommands;
	}
}
