/*
 * Registers client-side commands that start the automation: rypein and its alias rin begin a
 * rename run, and rypesell begins a sell run or turns off one already running. Each command works
 * with or without a trailing argument; without one, null is passed and InventoryAutomation falls
 * back to the config value. Every handler captures the same config object given to register, so
 * later edits to it are seen on the next command.
 */
package com.prideno.client;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.prideno.client.automation.InventoryAutomation;
import com.prideno.client.config.RypeConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

@Environment(EnvType.CLIENT)
public final class RypeClientCommands {
	private RypeClientCommands() {
	}

	public static void register(RypeConfig config) {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			// /rin is the short name the config screen names for /rypein.
			for (String renameCommand : new String[] {"rypein", "rin"}) {
				dispatcher.register(ClientCommandManager.literal(renameCommand)
					.executes(context -> {
						InventoryAutomation.startRename(config, null);
						return 1;
					})
					.then(ClientCommandManager.argument("renameText", StringArgumentType.greedyString())
						.executes(context -> {
							String renameText = StringArgumentType.getString(context, "renameText");
							InventoryAutomation.startRename(config, renameText);
							return 1;
						})));
			}

			dispatcher.register(ClientCommandManager.literal("rypesell")
				.executes(context -> {
					InventoryAutomation.startSell(config, null);
					return 1;
				})
				.then(ClientCommandManager.argument("price", StringArgumentType.greedyString())
					.executes(context -> {
						String price = StringArgumentType.getString(context, "price");
						InventoryAutomation.startSell(config, price);
						return 1;
					})));
		});
	}
}
