// Stand-in for the game's CommandRegistryAccess, handed to command registration; nothing reads it here.
package net.minecraft;

public class class_7157 {
}
