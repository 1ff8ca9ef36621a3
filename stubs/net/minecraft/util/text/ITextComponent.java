package net.minecraft.util.text;

/**
 * Stand-in for Minecraft's text component: its plain text.
 */
public interface ITextComponent {

    String getString();
}
