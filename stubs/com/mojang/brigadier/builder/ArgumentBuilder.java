// Stand-in for Brigadier's argument builders: one node of a command tree, a literal word or
// (with a type) a greedy string argument, with its children and the command it runs.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

public class ArgumentBuilder<S> {
	private final String name;
	private final StringArgumentType type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Command<S> command;

	public ArgumentBuilder(String name, StringArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public String getName() {
		return name;
	}

	public boolean isArgument() {
		return type != null;
	}

	public List<ArgumentBuilder<S>> getChildren() {
		return children;
	}

	public Command<S> getCommand() {
		return command;
	}
}
