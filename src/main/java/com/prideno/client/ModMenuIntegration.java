/*
 * Gives Mod Menu a factory that builds the config screen over the given parent screen, passing it
 * the client's shared config, which is loaded on demand.
 */
package com.prideno.client;

import com.prideno.client.gui.RypeConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> new RypeConfigScreen(parent, RypeModClient.getConfig());
	}
}
