// Stand-in for the game's player screen handler (a class the mod does not name): 46 slots, 9 to
// 35 the main inventory and 36 to 44 the hotbar, and the stack on the cursor.
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class PlayerScreenHandler {
	public final int field_7763 = 0;
	private final List<Slot> slots = Stream.generate(Slot::new).limit(46).toList();
	private class_1799 cursorStack = class_1799.EMPTY;

	public Slot method_7611(int index) {
		return slots.get(index);
	}

	public class_1799 getCursorStack() {
		return cursorStack;
	}

	public void setCursorStack(class_1799 stack) {
		this.cursorStack = stack;
	}

	/**
	 * When the inventory closes, the stack on the cursor goes into the first empty hotbar slot,
	 * else the first empty main slot, as the game does.
	 */
	void returnCursorStack() {
		if (cursorStack.method_7960()) {
			return;
		}
		IntStream.concat(IntStream.range(36, 45), IntStream.range(9, 36))
			.filter(index -> slots.get(index).method_7677().method_7960())
			.findFirst()
			.ifPresent(index -> {
				slots.get(index).setStack(cursorStack);
				cursorStack = class_1799.EMPTY;
			});
	}
}
