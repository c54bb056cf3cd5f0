/*
 * Turns strings containing '&' or '§' codes into styled text, and checks user-entered names and
 * prices. parse walks the string once: it gathers plain characters in a buffer and, at each
 * recognised code, flushes the buffer as one segment in the style in force before changing that
 * style. Hex colours use the form &#RRGGBB, and single-character codes are looked up through
 * class_124.method_544. hasVisibleText skips codes by the same rules to test whether anything but
 * whitespace remains. isValidPrice and sanitizePrice stand apart and only inspect or trim price
 * text.
 */
package com.prideno.client.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

@Environment(EnvType.CLIENT)
public final class ColorCodeParser {

    /**
     * Segments start white, and field_1070 in applyFormatting returns here rather than to an empty
     * style.
     */
    private static final class_2583 DEFAULT_STYLE = class_2583.field_24360.method_27703(class_5251.method_27717(0xFFFFFF));

    private ColorCodeParser() {
    }

    public static class_2561 parse(String input) {
        if (input == null || input.isEmpty()) {
            return class_2561.method_43473();
        }

        class_5250 result = class_2561.method_43473();
        class_2583 currentStyle = DEFAULT_STYLE;
        StringBuilder buffer = new StringBuilder();

        for (int index = 0; index < input.length(); index++) {
            char character = input.charAt(index);
            // A code character at the very end has nothing after it, so it stays as literal text.
            if ((character == '&' || character == '\u00A7') && index + 1 < input.length()) {
                char code = input.charAt(index + 1);
                // Six characters must follow '#': for "&#FF0000x" at index 0, 0 + 8 <= 9 and hex
                // is the substring from 2 to 8; a short or non-hex tail falls through to a
                // single-character lookup of '#'.
                if (code == '#' && index + 8 <= input.length()) {
                    String hex = input.substring(index + 2, index + 8);
                    if (isHex(hex)) {
                        flush(result, buffer, currentStyle);
                        currentStyle = currentStyle.method_27703(class_5251.method_27717(Integer.parseInt(hex, 16)));
                        // Lands on the last hex digit; the loop's own increment then moves past
                        // it.
                        index += 7;
                        continue;
                    }
                }
                // When method_544 returns null, both the marker and the following character stay
                // in the text.
                class_124 formatting = class_124.method_544(code);
                if (formatting != null) {
                    flush(result, buffer, currentStyle);
                    currentStyle = applyFormatting(currentStyle, formatting);
                    index++;
                    continue;
                }
            }

            buffer.append(character);
        }

        // Emits the trailing text; text before the first code gets DEFAULT_STYLE.
        flush(result, buffer, currentStyle);
        return result;
    }

    /**
     * Uses the same skipping rules as parse, so "&a &l" reduces to " " and counts as having no
     * visible text.
     */
    public static boolean hasVisibleText(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }
        StringBuilder visible = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char character = input.charAt(index);
            if ((character == '&' || character == '\u00A7') && index + 1 < input.length()) {
                char code = input.charAt(index + 1);
                if (code == '#' && index + 8 <= input.length() && isHex(input.substring(index + 2, index + 8))) {
                    index += 7;
                    continue;
                }
                if (class_124.method_544(code) != null) {
                    index++;
                    continue;
                }
            }
            visible.append(character);
        }
        return !visible.toString().isBlank();
    }

    private static void flush(class_5250 result, StringBuilder buffer, class_2583 style) {
        // Empty buffers are skipped, so adjacent codes such as "&a&l" add no empty segments.
        if (!buffer.isEmpty()) {
            result.method_10852(class_2561.method_43470(buffer.toString()).method_27696(style));
            buffer.setLength(0);
        }
    }

    /**
     * field_1070 discards earlier changes; five other constants each set one flag on the current
     * style, and any remaining constant changes the style only when method_543 is true.
     */
    private static class_2583 applyFormatting(class_2583 current, class_124 formatting) {
        return switch (formatting) {
            case field_1070 -> DEFAULT_STYLE;
            case field_1067 -> current.method_10982(true);
            case field_1056 -> current.method_10978(true);
            case field_1073 -> current.method_30938(true);
            case field_1055 -> current.method_36140(true);
            case field_1051 -> current.method_36141(true);
            default -> formatting.method_543() ? current.method_10977(formatting) : current;
        };
    }

    private static boolean isHex(String value) {
        // Character.digit accepts digits and the letters a to f in either case, so "00ff7A"
        // passes.
        if (value.length() != 6) {
            return false;
        }
        for (int index = 0; index < value.length(); index++) {
            if (Character.digit(value.charAt(index), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidPrice(String price) {
        if (price == null || price.isBlank()) {
            return false;
        }
        try {
            // Decimals such as "1.5" and values beyond Long.MAX_VALUE throw and return false; "-3"
            // parses but fails the positive test.
            long value = Long.parseLong(price.trim());
            return value > 0;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    /**
     * Returns "" for null so callers always get a string; only outer whitespace is removed, so "1
     * 000" still fails isValidPrice.
     */
    public static String sanitizePrice(String price) {
        if (price == null) {
            return "";
        }
        return price.trim();
    }
}
