package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft's font renderer: Java2D's sans-serif font, about Minecraft's 9-unit line.
 */
public class FontRenderer {

    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(FONT);

    public int drawString(MatrixStack matrixStack, String text, float x, float y, int color) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        Graphics2D graphics = Minecraft.getInstance().getMainWindow().createGraphics(matrixStack);
        graphics.setFont(FONT);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + metrics.getAscent());
        graphics.dispose();
        return (int) x + getStringWidth(text);
    }

    /**
     * Widths come from Java2D's font metrics, so they differ from Minecraft's pixel font widths.
     */
    public int getStringWidth(String text) {
        return metrics.stringWidth(text);
    }
}
