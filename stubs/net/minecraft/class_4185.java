// Stand-in for the game's ButtonWidget: a press runs its action.
package net.minecraft;

public class class_4185 extends Widget {
	private final PressAction onPress;

	private class_4185(class_2561 message, PressAction onPress) {
		super(message);
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 message, PressAction onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void press() {
		onPress.onPress(this);
	}

	@FunctionalInterface
	public interface PressAction {
		void onPress(class_4185 button);
	}

	public static class Builder {
		private final class_2561 message;
		private final PressAction onPress;

		private Builder(class_2561 message, PressAction onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/**
		 * Position and size are ignored here; the real builder sets them on the button.
		 */
		public Builder method_46434(int x, int y, int width, int height) {
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(message, onPress);
		}
	}
}
