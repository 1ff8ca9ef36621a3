package net.minecraft.item;

/**
 * Stand-in for Minecraft's item type.
 */
public class Item {
}
