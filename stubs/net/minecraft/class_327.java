// Stand-in for the game's TextRenderer; class_332 does the drawing here.
package net.minecraft;

public class class_327 {
}
