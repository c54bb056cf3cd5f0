// Stand-in for the game's start with Fabric Loader: it loads the mod from fabric.mod.json as the
// loader does (without weaving its mixin), makes a client with a player in a world, and takes the
// player's input from standard input, one line at a time (see README).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.Widget;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_7157;
import net.minecraft.class_746;

/**
 * Unlike the game's Main, which parses launch arguments and starts the game window, this reads the
 * mod's entrypoints and runs the main initializers before the client ones. It then loops over
 * standard-input lines until input ends, echoing each line and printing the numbered widgets of
 * any newly opened screen after it. A malformed number or index only reprints the help text.
 */
public final class Main {
	private static final String HELP = """
		Lines it takes:
		  /<command line>      type a command in chat
		  give <slot> <item>   put an item in a slot (9 to 35 main, 36 to 44 hotbar)
		  tick <n>             run n client ticks
		  mods                 open each mod's config screen, as ModMenu's config button does
		  click <n>            press widget n of the current screen
		  esc                  press Escape: close the current screen""";

	private Main() {
	}

	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (ModInitializer initializer : create(entrypoints, "main", ModInitializer.class)) {
			initializer.onInitialize();
		}
		for (ClientModInitializer initializer : create(entrypoints, "client", ClientModInitializer.class)) {
			initializer.onInitializeClient();
		}
		List<ModMenuApi> modMenuEntrypoints = create(entrypoints, "modmenu", ModMenuApi.class);

		class_746 player = new class_746();
		class_310 client = new class_310(player, new class_636(), new class_634(player));
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
		FabricClientCommandSource source = new FabricClientCommandSource();

		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			line = line.strip();
			System.out.println("> " + line);
			class_437 screenBefore = client.field_1755;
			String[] words = line.split(" +", 3);
			try {
				if (line.startsWith("/")) {
					try {
						dispatcher.execute(line.substring(1), source);
					} catch (CommandSyntaxException exception) {
						System.out.println(exception.getMessage() + ": " + line.substring(1));
					}
				} else if (words[0].equals("give")) {
					player.field_7498.method_7611(Integer.parseInt(words[1])).setStack(new class_1799(words[2]));
				} else if (words[0].equals("tick")) {
					for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
						ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
					}
				} else if (words[0].equals("mods")) {
					for (ModMenuApi modMenu : modMenuEntrypoints) {
						client.method_1507(modMenu.getModConfigScreenFactory().create(client.field_1755));
					}
				} else if (words[0].equals("click") && client.field_1755 != null) {
					client.field_1755.getWidgets().get(Integer.parseInt(words[1])).press();
					showScreen(client.field_1755);
				} else if (words[0].equals("esc") && client.field_1755 != null) {
					client.field_1755.method_25419();
				} else {
					System.out.println(HELP);
				}
			} catch (NumberFormatException | IndexOutOfBoundsException exception) {
				System.out.println(HELP);
			}
			if (client.field_1755 != null && client.field_1755 != screenBefore) {
				showScreen(client.field_1755);
			}
		}
	}

	private static <T> List<T> create(JsonObject entrypoints, String key, Class<T> type) throws ReflectiveOperationException {
		List<T> created = new ArrayList<>();
		if (entrypoints.has(key)) {
			for (JsonElement className : entrypoints.getAsJsonArray(key)) {
				// Each entrypoint must be a plain class name with a no-argument constructor.
				// Fabric Loader also accepts objects naming an adapter and a value, and member
				// references, which this stub rejects.
				created.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
			}
		}
		return created;
	}

	private static void showScreen(class_437 screen) {
		List<Widget> widgets = screen.getWidgets();
		for (int index = 0; index < widgets.size(); index++) {
			System.out.println("  [" + index + "] " + widgets.get(index).getText());
		}
		screen.method_25394(new class_332(), 0, 0, 0.0f);
	}
}
