package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft's AbstractGui: filled rectangles and textured quads drawn into the window.
 */
public abstract class AbstractGui {

    public static void fill(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
        Graphics2D graphics = Minecraft.getInstance().getMainWindow().createGraphics(matrixStack);
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(minX, maxX), Math.min(minY, maxY), Math.abs(maxX - minX), Math.abs(maxY - minY));
        graphics.dispose();
    }

    public static void blit(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
        BufferedImage texture = Minecraft.getInstance().getTextureManager().getBoundTexture();
        float scaleX = (float) texture.getWidth() / textureWidth;
        float scaleY = (float) texture.getHeight() / textureHeight;
        Graphics2D graphics = Minecraft.getInstance().getMainWindow().createGraphics(matrixStack);
        // Source corners are truncated to whole texture pixels, unlike Minecraft, which passes
        // fractional UVs.
        graphics.drawImage(texture, x, y, x + width, y + height, (int) (uOffset * scaleX), (int) (vOffset * scaleY),
                (int) ((uOffset + width) * scaleX), (int) ((vOffset + height) * scaleY), null);
        graphics.dispose();
    }
}
