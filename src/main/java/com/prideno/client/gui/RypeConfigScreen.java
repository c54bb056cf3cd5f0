/*
 * Builds a settings panel that edits a shared RypeConfig in place: a cycling selector for the
 * hotbar slot, then two rows of step buttons for the rename and auction-sell delays, each row
 * built around a text box showing the current value. Each step button writes straight into the
 * config, re-normalizes it and rewrites its box, so values are live before anything is saved. The
 * Done button and method_25419 both normalize, save to disk and pass parent to method_1507, so
 * leaving either way writes the file. method_25394 draws the title, a credit line and a command
 * hint as text.
 */
package com.prideno.client.gui;

import com.prideno.client.config.RypeConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.class_7842;

@Environment(EnvType.CLIENT)
public class RypeConfigScreen extends class_437 {

    /**
     * Every label and the hotbar selector span this width; panelLeft centres it on field_22789.
     */
    private static final int PANEL_WIDTH = 320;
    private static final int FIELD_HEIGHT = 20;

    // ── Y positions of the rows ──────────────────────────────────────────────
    private static final int HOTBAR_LABEL_Y = 36;
    private static final int HOTBAR_FIELD_Y = 48;
    private static final int RENAME_DELAY_LABEL_Y = 78;
    private static final int RENAME_DELAY_FIELD_Y = 90;
    private static final int SELL_DELAY_LABEL_Y = 116;
    private static final int SELL_DELAY_FIELD_Y = 128;

    /**
     * Handed to method_1507 by both exit paths.
     */
    private final class_437 parent;
    /**
     * The caller's own instance: edits mutate it directly and reach disk only on exit.
     */
    private final RypeConfig config;

    public RypeConfigScreen(class_437 parent, RypeConfig config) {
        super(class_2561.method_43470("Rype's Auto Item Rename+Auction Sell"));
        this.parent = parent;
        this.config = config;
    }

    @Override
    protected void method_25426() {
        // Computed from field_22789 each time method_25426 runs, so the layout follows the current
        // width; the selector below is given the values 1 through 9, the range normalize allows,
        // and writes its choice to config.hotbarSlot immediately.
        int left = panelLeft();

        // Hotbar slot label
        this.method_37063(new class_7842(left, HOTBAR_LABEL_Y, PANEL_WIDTH, 9,
                class_2561.method_43470("Hotbar Slot:"), this.field_22793));

        // Hotbar slot selector
        this.method_37063(class_5676.method_32606(
                        slot -> class_2561.method_43470("Slot " + slot),
                        config.hotbarSlot)
                .method_32624(1, 2, 3, 4, 5, 6, 7, 8, 9)
                .method_32617(left, HOTBAR_FIELD_Y, PANEL_WIDTH, FIELD_HEIGHT,
                        class_2561.method_43470("Hotbar Slot"),
                        (button, value) -> config.hotbarSlot = value));

        // Rename delay label
        this.method_37063(new class_7842(left, RENAME_DELAY_LABEL_Y, PANEL_WIDTH, 9,
                class_2561.method_43470("Rename Speed (seconds between items):"), this.field_22793));

        // Rename delay +/- buttons with value display
        // Layout: [-1 button][-0.1 button][value box][+0.1 button][+1 button]
        int smallButtonWidth = 40;
        int valueBoxWidth = 80;
        int gap = 5;
        // With these sizes totalWidth is 4 * 40 + 3 * 5 + 80 = 255, so startX lies (320 - 255) / 2
        // = 32 pixels into the panel; every button and box x below is an offset from startX.
        int totalWidth = smallButtonWidth * 4 + gap * 3 + valueBoxWidth;
        int startX = left + (PANEL_WIDTH - totalWidth) / 2;
        
        // The box sits after two buttons and two gaps, at startX + 90; both delay rows reuse these
        // x offsets and differ only in y.
        class_342 valueBox = new class_342(this.field_22793, startX + smallButtonWidth * 2 + gap * 2, RENAME_DELAY_FIELD_Y, valueBoxWidth, FIELD_HEIGHT, class_2561.method_43473());
        valueBox.method_1852(String.format("%.1f", config.renameDelaySeconds));
        // The box's text is set only from code: each button below rewrites it with %.1f, so three
        // 0.1 steps from zero, stored as 0.30000000000000004, still show as 0.3.
        valueBox.method_1888(false);
        this.method_37063(valueBox);
        
        // -1 button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("-1"), (class_4185 button) -> {
                    // Math.max stops a large step at the floor, so 0.5 - 1.0 = -0.5 becomes 0.1;
                    // normalize then applies the full 0.1..10 clamp to every field.
                    config.renameDelaySeconds = Math.max(0.1, config.renameDelaySeconds - 1.0d);
                    config.normalize();
                    valueBox.method_1852(String.format("%.1f", config.renameDelaySeconds));
                })
                .method_46434(startX, RENAME_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());
        
        // -0.1 button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("-0.1"), (class_4185 button) -> {
                    // Repeated 0.1 steps collect binary rounding error, so the stored value can
                    // differ slightly from the one-decimal text shown.
                    config.renameDelaySeconds = Math.max(0.1, config.renameDelaySeconds - 0.1d);
                    config.normalize();
                    valueBox.method_1852(String.format("%.1f", config.renameDelaySeconds));
                })
                .method_46434(startX + smallButtonWidth + gap, RENAME_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());
        
        // +0.1 button (after value box)
        this.method_37063(class_4185.method_46430(class_2561.method_43470("+0.1"), (class_4185 button) -> {
                    // Math.min stops at the ceiling, so 9.95 + 0.1 gives 10.0 rather than 10.05.
                    config.renameDelaySeconds = Math.min(10.0, config.renameDelaySeconds + 0.1d);
                    config.normalize();
                    valueBox.method_1852(String.format("%.1f", config.renameDelaySeconds));
                })
                .method_46434(startX + smallButtonWidth * 2 + gap * 2 + valueBoxWidth + gap, RENAME_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());
        
        // +1 button (after value box)
        this.method_37063(class_4185.method_46430(class_2561.method_43470("+1"), (class_4185 button) -> {
                    // From 9.5 this yields 10.0, not 10.5.
                    config.renameDelaySeconds = Math.min(10.0, config.renameDelaySeconds + 1.0d);
                    config.normalize();
                    valueBox.method_1852(String.format("%.1f", config.renameDelaySeconds));
                })
                .method_46434(startX + smallButtonWidth * 3 + gap * 3 + valueBoxWidth + gap, RENAME_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());

        // Auction sell delay label
        this.method_37063(new class_7842(left, SELL_DELAY_LABEL_Y, PANEL_WIDTH, 9,
                class_2561.method_43470("Auction Sell Speed (seconds between items):"), this.field_22793));

        // Auction sell delay +/- buttons with value display
        // Layout: [-1 button][-0.1 button][value box][+0.1 button][+1 button]
        class_342 sellDelayValueBox = new class_342(this.field_22793, startX + smallButtonWidth * 2 + gap * 2, SELL_DELAY_FIELD_Y, valueBoxWidth, FIELD_HEIGHT, class_2561.method_43473());
        // Same layout and step rules as the rename row, but bound to auctionSellDelaySeconds and
        // to this second box, which its own lambdas capture.
        sellDelayValueBox.method_1852(String.format("%.1f", config.auctionSellDelaySeconds));
        sellDelayValueBox.method_1888(false);
        this.method_37063(sellDelayValueBox);
        
        // -1 button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("-1"), (class_4185 button) -> {
                    // For example, 1.0 - 1.0 = 0.0 is raised to 0.1, the lowest delay normalize
                    // allows.
                    config.auctionSellDelaySeconds = Math.max(0.1, config.auctionSellDelaySeconds - 1.0d);
                    config.normalize();
                    sellDelayValueBox.method_1852(String.format("%.1f", config.auctionSellDelaySeconds));
                })
                .method_46434(startX, SELL_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());
        
        // -0.1 button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("-0.1"), (class_4185 button) -> {
                    config.auctionSellDelaySeconds = Math.max(0.1, config.auctionSellDelaySeconds - 0.1d);
                    config.normalize();
                    sellDelayValueBox.method_1852(String.format("%.1f", config.auctionSellDelaySeconds));
                })
                .method_46434(startX + smallButtonWidth + gap, SELL_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());
        
        // +0.1 button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("+0.1"), (class_4185 button) -> {
                    config.auctionSellDelaySeconds = Math.min(10.0, config.auctionSellDelaySeconds + 0.1d);
                    config.normalize();
                    sellDelayValueBox.method_1852(String.format("%.1f", config.auctionSellDelaySeconds));
                })
                .method_46434(startX + smallButtonWidth * 2 + gap * 2 + valueBoxWidth + gap, SELL_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());
        
        // +1 button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("+1"), (class_4185 button) -> {
                    config.auctionSellDelaySeconds = Math.min(10.0, config.auctionSellDelaySeconds + 1.0d);
                    config.normalize();
                    sellDelayValueBox.method_1852(String.format("%.1f", config.auctionSellDelaySeconds));
                })
                .method_46434(startX + smallButtonWidth * 3 + gap * 3 + valueBoxWidth + gap, SELL_DELAY_FIELD_Y, smallButtonWidth, FIELD_HEIGHT)
                .method_46431());

        // Normalizing, saving and returning to parent here mirror method_25419; the 160-wide
        // button is centred by x = field_22789 / 2 - 80 and placed 28 pixels above field_22790.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), (class_4185 button) -> {
                    config.normalize();
                    config.save();
                    this.field_22787.method_1507(parent);
                })
                .method_46434(this.field_22789 / 2 - 80, this.field_22790 - 28, 160, FIELD_HEIGHT)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // Each text line is centred on half of field_22789: the title at y 8, the credit at y 20,
        // and the command hint 48 pixels above field_22790, which keeps it above the Done button.
        int centerX = this.field_22789 / 2;
        graphics.method_27534(this.field_22793, this.field_22785, centerX, 8, 0xFFFFFF);
        graphics.method_27534(this.field_22793, class_2561.method_43470("Made By SampleMaker"), centerX, 20, 0x55AAFF);
        graphics.method_27534(this.field_22793, class_2561.method_43470("/rypein  |  /rin  |  /rypesell [price]"), centerX, this.field_22790 - 48, 0x707070);

    }

    /**
     * Repeats the Done steps, so leaving through this path also writes the file and restores
     * parent.
     */
    @Override
    public void method_25419() {
        config.normalize();
        config.save();
        this.field_22787.method_1507(parent);
    }

    /**
     * Left edge of a PANEL_WIDTH panel centred on field_22789; a width of 854 gives 427 - 160 =
     * 267.
     */
    private int panelLeft() {
        return this.field_22789 / 2 - PANEL_WIDTH / 2;
    }
}
