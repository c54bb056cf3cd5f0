// Stand-in for the game's MutableText: its own characters in one style, then the texts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String content;
	private class_2583 style = class_2583.field_24360;
	private final List<class_2561> siblings = new ArrayList<>();

	class_5250(String content) {
		this.content = content;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27696(class_2583 style) {
		this.style = style;
		return this;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		return method_27696(styleUpdater.apply(style));
	}

	public class_2583 getStyle() {
		return style;
	}

	public List<class_2561> getSiblings() {
		return siblings;
	}

	@Override
	public String getString() {
		StringBuilder builder = new StringBuilder(content);
		siblings.forEach(sibling -> builder.append(sibling.getString()));
		return builder.toString();
	}
}
