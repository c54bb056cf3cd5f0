// Stand-in for the game's client (MinecraftClient): the one instance, its player, screen,
// interaction manager and network handler, and the screen switch.
package net.minecraft;

public class class_310 {
	private static class_310 instance;

	public class_746 field_1724;
	public class_437 field_1755;
	public class_636 field_1761;
	private final class_634 networkHandler;

	public class_310(class_746 player, class_636 interactionManager, class_634 networkHandler) {
		this.field_1724 = player;
		this.field_1761 = interactionManager;
		this.networkHandler = networkHandler;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_634 method_1562() {
		return networkHandler;
	}

	/**
	 * Shows a screen, or none. A new screen gets this client and the window's size, then builds
	 * its widgets.
	 */
	public void method_1507(class_437 screen) {
		if (field_1755 instanceof class_490 && field_1724 != null) {
			field_1724.field_7498.returnCursorStack();
		}
		field_1755 = screen;
		if (screen != null) {
			// Fixed size here; the game uses the window's scaled size.
			screen.init(this, 854, 480);
		}
		System.out.println("screen: " + (screen == null ? "none" : screen.getTitle().getString()));
	}
}
