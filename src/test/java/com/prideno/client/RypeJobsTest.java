/*
 * Runs the mod's client commands end to end. initializeClient registers the mod's listeners and
 * then fires command registration into one shared dispatcher, and joinWorld builds a fresh player,
 * network handler and client for each test. Each test types command lines through the dispatcher,
 * then fires END_CLIENT_TICK repeatedly so the automation advances. Assertions read the commands
 * the network handler received, the selected hotbar slot, the player's last message and the saved
 * config file.
 */
package com.prideno.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.prideno.client.automation.InventoryAutomation;
import com.prideno.client.config.RypeConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.Widget;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_7157;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs, with the mod joined to the stand-in client as the start joins it.
 */
class RypeJobsTest {
	/**
	 * Static so the commands registered once in initializeClient stay available to every test.
	 */
	private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

	private class_746 player;
	private class_634 server;
	private class_310 client;

	@BeforeAll
	static void initializeClient() {
		// The initializer must run first: the event's invoker copies the listener list when it is
		// fetched, so listeners added later would miss this registration.
		new RypeModClient().onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157());
	}

	@BeforeEach
	void joinWorld() {
		player = new class_746();
		server = new class_634(player);
		// class_310's constructor also stores itself as the static instance, so code that calls
		// method_1551 reaches this test's client, not the previous test's.
		client = new class_310(player, new class_636(), server);
	}

	private void type(String command) throws CommandSyntaxException {
		// Input has no leading slash; a greedy argument takes the rest of the line, spaces
		// included, as in "rypein &cHi there".
		DISPATCHER.execute(command, new FabricClientCommandSource());
	}

	private void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			// Each step calls every END_CLIENT_TICK listener once with this client.
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		}
	}

	private void give(int slot, String item) {
		// Indices are screen slots of the player handler: 9 to 35 are the main inventory, 36 to 44
		// the hotbar.
		player.field_7498.method_7611(slot).setStack(new class_1799(item));
	}

	private String lastMessage() {
		// getLast throws NoSuchElementException if the player has no messages yet.
		return player.getMessages().getLast();
	}

	@Test
	void renameSendsItemnameForEachItemWhileItIsHeld() throws CommandSyntaxException {
		RypeModClient.getConfig().hotbarSlot = 3;
		give(38, "Sword");
		give(9, "Bow");
		give(20, "Apple");
		type("rypein &cHi there");
		tick(2000);

		assertEquals(List.of("/itemname &cHi there (holding Sword)", "/itemname &cHi there (holding Bow)",
			"/itemname &cHi there (holding Apple)"), server.getReceivedCommands());
		// hotbarSlot 3 counts from 1, so the selected index is 2, which is screen slot 38 (36 +
		// 2), where the Sword was placed.
		assertEquals(2, player.method_31548().getSelectedSlot());
		assertEquals("[action bar] Auto rename finished.", lastMessage());

		type("rin &aX");
		tick(2000);
		assertEquals("/itemname &aX (holding Apple)", server.getReceivedCommands().getLast());
	}

	@Test
	void sellSendsAhSellAndRunningItAgainStops() throws CommandSyntaxException {
		give(9, "Bow");
		give(20, "Apple");
		type("rypesell 250");
		tick(2000);
		assertEquals(List.of("/ah sell 250 (holding Bow)", "/ah sell 250 (holding Apple)"), server.getReceivedCommands());

		// The first line starts a new run and the bare rypesell stops it before any tick happens.
		type("rypesell 250");
		type("rypesell");
		assertEquals("[action bar] Auto auction sell stopped.", lastMessage());
		tick(2000);
		// Still the two commands from the first run: the stopped run sent nothing.
		assertEquals(2, server.getReceivedCommands().size());
	}

	@Test
	void closingTheInventoryStopsTheRun() throws CommandSyntaxException {
		give(9, "Bow");
		type("rypein X");
		tick(1);
		// One tick is enough for the run to open the inventory screen; assertInstanceOf also
		// returns it typed.
		class_437 inventory = assertInstanceOf(class_490.class, client.field_1755);

		// What ScreenCloseMixin runs at the head of the screen's close.
		InventoryAutomation.onScreenClosed(inventory);
		// Closing shows no screen afterwards; the hook has already stopped the run, so the later
		// ticks send nothing.
		inventory.method_25419();
		assertEquals("[action bar] Auto rename stopped (inventory closed).", lastMessage());
		tick(2000);
		assertTrue(server.getReceivedCommands().isEmpty());
	}

	@Test
	void configScreenSavesItsValuesOnDone() throws IOException {
		RypeConfig config = RypeModClient.getConfig();
		config.hotbarSlot = 9;
		config.renameDelaySeconds = 2.0;
		class_437 parent = new class_490(player);
		client.method_1507(parent);
		client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
		List<Widget> widgets = client.field_1755.getWidgets();

		// Indices follow the order the config screen adds its widgets: pressing 1 takes the hotbar
		// slot from 9 round to 1, pressing 7 raises the delay from 2.0 to 3.0 as field 3 shows,
		// and 14 saves and returns to the parent.
		widgets.get(1).press();
		widgets.get(7).press();
		assertEquals("3.0", widgets.get(3).getText());
		widgets.get(14).press();

		assertSame(parent, client.field_1755);
		// The file is read from the config folder under the working directory, where the screen's
		// save wrote it.
		RypeConfig saved = new Gson().fromJson(Files.readString(Path.of("config", "rype.json")), RypeConfig.class);
		assertEquals(1, saved.hotbarSlot);
		assertEquals(3.0, saved.renameDelaySeconds);
	}

	@Test
	void commandsThatCannotRunSayWhy() throws CommandSyntaxException {
		RypeModClient.getConfig().renameText = "";
		give(9, "Bow");
		type("rypein");
		assertEquals("[action bar] Provide rename text as argument: /rypein <code>", lastMessage());
		// 1.5 is not a whole number, so the price is refused and no run starts.
		type("rypesell 1.5");
		assertEquals("[action bar] Provide valid price as argument: /rypesell <price>", lastMessage());
		assertFalse(InventoryAutomation.isRunning());

		// With the only item gone the inventory is empty, so even a valid rypein refuses to start.
		player.field_7498.method_7611(9).setStack(class_1799.EMPTY);
		type("rypein X");
		assertEquals("[action bar] No items found in inventory.", lastMessage());
		assertFalse(InventoryAutomation.isRunning());
	}
}
