// Stand-in for the game's ClientPlayerEntity: its screen handler, its inventory and the messages
// it is shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
	public final PlayerScreenHandler field_7498 = new PlayerScreenHandler();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();

	public PlayerInventory method_31548() {
		return inventory;
	}

	/**
	 * An overlay message goes to the action bar, any other to chat.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		String line = (overlay ? "[action bar] " : "[chat] ") + message.getString();
		messages.add(line);
		System.out.println(line);
	}

	public List<String> getMessages() {
		return messages;
	}
}
