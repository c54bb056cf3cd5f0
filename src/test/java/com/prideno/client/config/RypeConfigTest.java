/*
 * Checks RypeConfig.load against the config file: a missing file is written with defaults,
 * out-of-range values are pulled back into range, and a file that is not valid JSON yields
 * defaults.
 */
package com.prideno.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class RypeConfigTest {
	private static final Path FILE = Path.of("config", "rype.json");

	@Test
	void loadWritesDefaultsForAMissingFileAndRepairsAHandEditedOne() throws IOException {
		Files.deleteIfExists(FILE);
		RypeConfig defaults = RypeConfig.load();
		assertTrue(Files.exists(FILE));
		assertEquals(1, defaults.hotbarSlot);
		assertEquals("1", defaults.auctionSellPrice);

		Files.writeString(FILE, "{\"hotbarSlot\": 12, \"renameDelaySeconds\": 0}");
		RypeConfig repaired = RypeConfig.load();
		// 12 is above the nine hotbar slots, so it becomes 9; a delay of 0 is raised to the 0.1
		// minimum.
		assertEquals(9, repaired.hotbarSlot);
		assertEquals(0.1, repaired.renameDelaySeconds);

		// Unclosed brace and a string where a number belongs.
		Files.writeString(FILE, "{\"hotbarSlot\": \"two\"");
		assertEquals(1, RypeConfig.load().hotbarSlot);
	}
}
