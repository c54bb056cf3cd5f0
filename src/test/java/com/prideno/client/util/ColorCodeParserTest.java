/*
 * Checks ColorCodeParser: parse turns & and § formatting codes and &#RRGGBB hex colours into one
 * text whose siblings each carry the style in force, hasVisibleText ignores codes and spaces, and
 * isValidPrice accepts only positive whole numbers.
 */
package com.prideno.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class ColorCodeParserTest {
	private static class_2583 styleOf(class_2561 part) {
		return ((class_5250) part).getStyle();
	}

	@Test
	void parseStylesTheTextAfterEachCode() {
		// Trace: "a" keeps the default white, &c turns "b" red (0xFF5555) without bold, §l adds
		// bold for "c", &#00FF00 turns "d" green while bold stays, &r brings "e" back to the first
		// part's style, and the unknown &z stays as plain text.
		class_5250 text = (class_5250) ColorCodeParser.parse("a&cb\u00A7lc&#00FF00d&re&zf");
		assertEquals("abcde&zf", text.getString());
		List<class_2561> parts = text.getSiblings();
		assertEquals(List.of("a", "b", "c", "d", "e&zf"), parts.stream().map(class_2561::getString).toList());

		assertEquals(0xFFFFFF, styleOf(parts.get(0)).color().rgb());
		assertEquals(0xFF5555, styleOf(parts.get(1)).color().rgb());
		assertFalse(styleOf(parts.get(1)).bold());
		assertTrue(styleOf(parts.get(2)).bold());
		assertEquals(0x00FF00, styleOf(parts.get(3)).color().rgb());
		assertTrue(styleOf(parts.get(3)).bold());
		assertEquals(styleOf(parts.get(0)), styleOf(parts.get(4)));
	}

	@Test
	void hasVisibleTextSkipsCodes() {
		assertFalse(ColorCodeParser.hasVisibleText("&c &#FFFFFF \u00A7l "));
		assertTrue(ColorCodeParser.hasVisibleText("&c x"));
	}

	@Test
	void isValidPriceTakesWholeNumbersAboveZero() {
		assertFalse(ColorCodeParser.isValidPrice("0"));
		assertFalse(ColorCodeParser.isValidPrice("1.5"));
		assertFalse(ColorCodeParser.isValidPrice("1k"));
		// Surrounding spaces are allowed, so " 25 " counts.
		assertTrue(ColorCodeParser.isValidPrice(" 25 "));
	}
}
