// Stand-in for the game's CyclingButtonWidget: shows "option: value", and a press moves to the
// next value (wrapping) and calls its callback.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends Widget {
	private final Function<T, class_2561> valueToText;
	private final List<T> values;
	private final UpdateCallback<T> callback;
	private T value;

	private class_5676(class_2561 optionText, Builder<T> builder, UpdateCallback<T> callback) {
		super(optionText);
		this.valueToText = builder.valueToText;
		this.values = builder.values;
		this.value = builder.initialValue;
		this.callback = callback;
	}

	public static <T> Builder<T> method_32606(Function<T, class_2561> valueToText, T initialValue) {
		return new Builder<>(valueToText, initialValue);
	}

	@Override
	public String getText() {
		return message.getString() + ": " + valueToText.apply(value).getString();
	}

	@Override
	public void press() {
		// Always steps forward; the real button steps backward when Shift is held.
		value = values.get((values.indexOf(value) + 1) % values.size());
		callback.onValueChange(this, value);
	}

	@FunctionalInterface
	public interface UpdateCallback<T> {
		void onValueChange(class_5676<T> button, T value);
	}

	public static class Builder<T> {
		private final Function<T, class_2561> valueToText;
		private final T initialValue;
		private List<T> values = List.of();

		private Builder(Function<T, class_2561> valueToText, T initialValue) {
			this.valueToText = valueToText;
			this.initialValue = initialValue;
		}

		@SafeVarargs
		public final Builder<T> method_32624(T... values) {
			this.values = List.of(values);
			return this;
		}

		/**
		 * Position and size are ignored, unlike the real builder, which applies them.
		 */
		public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, UpdateCallback<T> callback) {
			return new class_5676<>(optionText, this, callback);
		}
	}
}
