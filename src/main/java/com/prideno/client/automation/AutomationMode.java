/*
 * Which automation run is active; NONE means idle, as isRunning checks.
 */
package com.prideno.client.automation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum AutomationMode {
	NONE,
	RENAME,
	SELL
}
