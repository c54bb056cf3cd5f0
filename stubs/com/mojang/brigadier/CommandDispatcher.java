// Stand-in for Brigadier's CommandDispatcher: holds the registered command trees and parses a
// command line (without its slash) into a run of the matching node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, ArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public void register(ArgumentBuilder<S> command) {
		roots.put(command.getName(), command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, String> arguments = new HashMap<>();
		ArgumentBuilder<S> node = null;
		String rest = input;
		while (!rest.isEmpty()) {
			String[] words = rest.split(" ", 2);
			String remaining = words.length > 1 ? words[1] : "";
			ArgumentBuilder<S> next = null;
			for (ArgumentBuilder<S> child : node == null ? roots.values() : node.getChildren()) {
				// Any argument child wins here, even over a matching literal, which Brigadier
				// would prefer.
				if (child.isArgument()) {
					// A greedy string takes everything that is left.
					arguments.put(child.getName(), rest);
					remaining = "";
					next = child;
					break;
				}
				if (child.getName().equals(words[0])) {
					next = child;
					break;
				}
			}
			if (next == null) {
				throw new CommandSyntaxException(node == null ? "Unknown command" : "Incorrect argument for command");
			}
			node = next;
			rest = remaining;
		}
		if (node == null || node.getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command");
		}
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
