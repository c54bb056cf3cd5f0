/*
 * Loads the config once at client start, registers the commands with it, and drives the automation
 * by calling tick at the end of each client tick while field_1724 is non-null.
 */
package com.prideno.client;

import com.prideno.client.automation.InventoryAutomation;
import com.prideno.client.config.RypeConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class RypeModClient implements ClientModInitializer {
	private static RypeConfig config;

	@Override
	public void onInitializeClient() {
		config = RypeConfig.load();
		RypeClientCommands.register(config);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 != null) {
				InventoryAutomation.tick(client, config);
			}
		});
	}

	/**
	 * Loads lazily, so a caller that runs before onInitializeClient still gets a config.
	 */
	public static RypeConfig getConfig() {
		if (config == null) {
			config = RypeConfig.load();
		}
		return config;
	}
}
