// Stand-in for Brigadier's StringArgumentType. Only the greedy kind exists: it takes the rest of
// the command line, spaces included.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {
	private StringArgumentType() {
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name);
	}
}
