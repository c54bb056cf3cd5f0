/*
 * Common entry point that holds the mod id and the shared logger, and only logs a load message
 * when initialized.
 */
package com.prideno;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RypeMod implements ModInitializer {
	public static final String MOD_ID = "rype";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Sample's Auto Item Rename+Auction Sell loaded. Made by SampleDev.");
	}
}
