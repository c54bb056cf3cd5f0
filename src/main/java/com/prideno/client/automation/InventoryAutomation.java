/*
 * Runs a per-tick state machine that, for each queued slot, clicks the item and then the
 * configured hotbar slot, closes the screen, selects that slot and sends an itemname or ah sell
 * command. startRename and startSell build the queue and set mode, then tick steps through Phase,
 * with tickCounter skipping whole ticks between steps. All state is static and shared, so only one
 * run exists at a time and each start clears the last. modClosingScreen tells onScreenClosed that
 * a close came from this class.
 */
package com.prideno.client.automation;

import com.prideno.client.config.RypeConfig;
import com.prideno.client.util.ColorCodeParser;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public final class InventoryAutomation {
	@Environment(EnvType.CLIENT)
	private enum Phase {
		OPENING_INVENTORY,
		WAITING_FOR_SCREEN,
		PICKUP_ITEM,
		PLACE_ITEM,
		CLOSING_INVENTORY,
		WAITING_AFTER_CLOSE,
		SEND_COMMAND,
		WAITING_DELAY
	}

	private static AutomationMode mode = AutomationMode.NONE;
	private static Phase phase;
	/**
	 * Slot ids of the player's screen handler still to process; the head is removed in placeItem
	 * after its second click.
	 */
	private static final List<Integer> pendingSlots = new ArrayList<>();
	/**
	 * Ticks to skip before the next phase runs; a value of 2 makes tick decrement it twice, so the
	 * step runs on the third tick.
	 */
	private static int tickCounter;
	private static String sellPrice = "";
	private static String renameText = "";
	/**
	 * Raised only around this class's own screen closes, so onScreenClosed ignores them.
	 */
	private static boolean modClosingScreen;
	/**
	 * True from opening the screen until it is seen open; any screen close in that window stops
	 * the run, even if it is not class_490.
	 */
	private static boolean waitingForInventoryScreen;

	private InventoryAutomation() {
	}

	public static boolean isRunning() {
		return mode != AutomationMode.NONE;
	}

	public static AutomationMode getMode() {
		return mode;
	}

	public static void startRename(RypeConfig config, String renameTextOverride) {
		// A non-blank override wins; otherwise the configured text is used, and null or blank in
		// both leads to the error below.
		String textToUse = renameTextOverride != null && !renameTextOverride.isBlank() ? renameTextOverride : config.renameText;
		if (textToUse == null || textToUse.isBlank()) {
			showActionBar(class_2561.method_43470("Provide rename text as argument: /rypein <code>").method_27694(style -> style.method_36139(0xFF5555)));
			return;
		}

		// Clears any previous run before the queue is built, without closing a screen.
		stopInternal(false);
		prepareQueue(config);
		if (pendingSlots.isEmpty()) {
			showActionBar(class_2561.method_43470("No items found in inventory.").method_27694(style -> style.method_36139(0xFFAA00)));
			return;
		}

		mode = AutomationMode.RENAME;
		renameText = textToUse;
		phase = Phase.OPENING_INVENTORY;
		tickCounter = 0;
		showActionBar(class_2561.method_43470("Auto rename started.").method_27694(style -> style.method_36139(0x55FF55)));
	}

	public static void startSell(RypeConfig config, String priceOverride) {
		// Running the sell command again while selling toggles it off
		if (isRunning() && mode == AutomationMode.SELL) {
			stop("Auto auction sell stopped.");
			return;
		}

		// The override and the config value both go through sanitizePrice before the validity
		// check.
		String price = priceOverride != null && !priceOverride.isBlank()
			? ColorCodeParser.sanitizePrice(priceOverride)
			: ColorCodeParser.sanitizePrice(config.auctionSellPrice);

		if (!ColorCodeParser.isValidPrice(price)) {
			showActionBar(class_2561.method_43470("Provide valid price as argument: /rypesell <price>").method_27694(style -> style.method_36139(0xFF5555)));
			return;
		}

		stopInternal(false);
		prepareQueue(config);
		if (pendingSlots.isEmpty()) {
			showActionBar(class_2561.method_43470("No items found in inventory.").method_27694(style -> style.method_36139(0xFFAA00)));
			return;
		}

		mode = AutomationMode.SELL;
		sellPrice = price;
		phase = Phase.OPENING_INVENTORY;
		tickCounter = 0;
		showActionBar(class_2561.method_43470("Auto auction sell started for " + price + ".").method_27694(style -> style.method_36139(0x55FF55)));
	}

	public static void stop(String message) {
		if (!isRunning()) {
			return;
		}
		stopInternal(true);
		showActionBar(class_2561.method_43470(message).method_27694(style -> style.method_36139(0xFFAA00)));
	}

	public static void stopRename() {
		if (mode == AutomationMode.RENAME) {
			stop("Auto rename stopped.");
		}
	}

	public static void onScreenClosed(class_437 screen) {
		if (!isRunning() || modClosingScreen) {
			return;
		}
		// Only closes not made by this class get here: a closed class_490, or any close while
		// still waiting for the screen, ends the run.
		if (screen instanceof class_490 || waitingForInventoryScreen) {
			stop(mode == AutomationMode.RENAME ? "Auto rename stopped (inventory closed)." : "Auto auction sell stopped (inventory closed).");
		}
	}

	public static void tick(class_310 client, RypeConfig config) {
		if (!isRunning() || client.field_1724 == null) {
			return;
		}

		if (tickCounter > 0) {
			tickCounter--;
			return;
		}

		switch (phase) {
			case OPENING_INVENTORY -> openInventory(client);
			case WAITING_FOR_SCREEN -> waitForInventoryScreen(client);
			case PICKUP_ITEM -> pickupItem(client);
			case PLACE_ITEM -> placeItem(client, config);
			case CLOSING_INVENTORY -> closeInventory(client);
			// Two more ticks are skipped after the close before the command is sent.
			case WAITING_AFTER_CLOSE -> {
				tickCounter = 2;
				phase = Phase.SEND_COMMAND;
			}
			case SEND_COMMAND -> sendCommand(client, config);
			case WAITING_DELAY -> waitDelay(config);
		}

	}

	private static void prepareQueue(RypeConfig config) {
		pendingSlots.clear();
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		if (player == null) {
			return;
		}

		// Hotbar slots start at index 36 in the player screen handler
		int hotbarSlot = 36 + (config.hotbarSlot - 1);
		// With hotbarSlot 1 the id is 36 and with 9 it is 44; that slot's stack is queued first,
		// ahead of the main slots.
		class_1799 hotbarStack = player.field_7498.method_7611(hotbarSlot).method_7677();
		if (!hotbarStack.method_7960()) {
			pendingSlots.add(hotbarSlot);
		}

		for (int slot = 9; slot < 36; slot++) {
			if (slot == hotbarSlot) {
				continue;
			}
			class_1799 stack = player.field_7498.method_7611(slot).method_7677();
			if (!stack.method_7960()) {
				pendingSlots.add(slot);
			}
		}
	}

	private static void openInventory(class_310 client) {
		// If class_490 is not current it is opened and WAITING_FOR_SCREEN polls for it; otherwise
		// picking starts after one skipped tick.
		if (!(client.field_1755 instanceof class_490)) {
			waitingForInventoryScreen = true;
			client.method_1507(new class_490(client.field_1724));
			phase = Phase.WAITING_FOR_SCREEN;
			tickCounter = 2;
			return;
		}

		waitingForInventoryScreen = false;
		phase = Phase.PICKUP_ITEM;
		tickCounter = 1;
	}

	private static void waitForInventoryScreen(class_310 client) {
		if (client.field_1755 instanceof class_490 && client.field_1724 != null) {
			waitingForInventoryScreen = false;
			phase = Phase.PICKUP_ITEM;
			tickCounter = 1;
			return;
		}
		tickCounter = 1;
	}

	private static void pickupItem(class_310 client) {
		if (!(client.field_1755 instanceof class_490) || client.field_1724 == null || pendingSlots.isEmpty()) {
			finish("Finished.");
			return;
		}

		int sourceSlot = pendingSlots.getFirst();
		clickSlot(client, sourceSlot);
		phase = Phase.PLACE_ITEM;
		tickCounter = 2;
	}

	private static void placeItem(class_310 client, RypeConfig config) {
		if (!(client.field_1755 instanceof class_490) || client.field_1724 == null) {
			finish("Finished.");
			return;
		}
		int hotbarSlot = 36 + (config.hotbarSlot - 1);

		clickSlot(client, hotbarSlot);

		pendingSlots.removeFirst();
		phase = Phase.CLOSING_INVENTORY;
		tickCounter = 2;
	}

	private static void closeInventory(class_310 client) {
		if (client.field_1755 != null) {
			// modClosingScreen is raised around method_1507(null) so that, if onScreenClosed is
			// called for this close, it returns without stopping the run.
			modClosingScreen = true;
			client.method_1507(null);
			modClosingScreen = false;
		}

		waitingForInventoryScreen = false;
		phase = Phase.WAITING_AFTER_CLOSE;
		tickCounter = 0;
	}

	private static void sendCommand(class_310 client, RypeConfig config) {
		if (client.field_1724 == null || client.method_1562() == null) {
			finish("Stopped.");
			return;
		}

		// Config slots count from 1 and the selected index from 0, so slot 3 becomes index 2; the
		// index is set locally and also passed in a class_2868.
		int selectedSlot = config.hotbarSlot - 1;
		client.field_1724.method_31548().method_61496(selectedSlot);
		client.method_1562().method_52787(new class_2868(selectedSlot));

		if (mode == AutomationMode.RENAME) {
			client.method_1562().method_45730("itemname " + renameText);
		} else if (mode == AutomationMode.SELL) {
			client.method_1562().method_45730("ah sell " + sellPrice);
		}

		// The command for the last queued item ends the run here instead of waiting out the delay.
		if (pendingSlots.isEmpty()) {
			finish(mode == AutomationMode.RENAME ? "Auto rename finished." : "Auto auction sell finished.");
			return;
		}

		phase = Phase.WAITING_DELAY;
		tickCounter = 0;
	}

	private static void waitDelay(RypeConfig config) {
		phase = Phase.OPENING_INVENTORY;
		// Example: a 1.5 second delay gives (int)(1.5 * 20) = 30 skipped ticks before the next
		// item's screen is opened; fractions of a tick are truncated.
		double delay = mode == AutomationMode.RENAME ? config.renameDelaySeconds : config.auctionSellDelaySeconds;
		// 20 client ticks per second
		tickCounter = (int) (delay * 20.0);
	}

	private static void clickSlot(class_310 client, int slotId) {
		// Without field_1761 or a player the click is skipped, yet the state machine still
		// advances.
		if (client.field_1761 == null || client.field_1724 == null) {
			return;
		}
		// The sync id comes from the player's own screen handler, field_7498, the same handler
		// prepareQueue reads slots from.
		int syncId = client.field_1724.field_7498.field_7763;
		client.field_1761.method_2906(syncId, slotId, 0, class_1713.field_7790, client.field_1724);
	}

	private static void finish(String message) {
		stopInternal(true);
		showActionBar(class_2561.method_43470(message).method_27694(style -> style.method_36139(0x55FFFF)));
	}

	private static void stopInternal(boolean closeInventory) {
		if (closeInventory) {
			class_310 client = class_310.method_1551();
			// Only a class_490 is closed, with modClosingScreen raised so onScreenClosed returns
			// early while mode is still set.
			if (client.field_1755 instanceof class_490) {
				modClosingScreen = true;
				client.method_1507(null);
				modClosingScreen = false;
			}
		}
		mode = AutomationMode.NONE;
		phase = null;
		pendingSlots.clear();
		sellPrice = "";
		renameText = "";
		waitingForInventoryScreen = false;
		tickCounter = 0;
	}

	private static void showActionBar(class_2561 message) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 != null) {
			client.field_1724.method_7353(message, true);
		}
	}
}
