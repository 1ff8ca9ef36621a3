package net.minecraft.client;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

/**
 * Stand-in for Minecraft's window: an image that frames are drawn into at a GUI scale.
 */
public class MainWindow {

    private final BufferedImage image;
    private final double guiScaleFactor;

    public MainWindow(int framebufferWidth, int framebufferHeight, double guiScaleFactor) {
        this.image = new BufferedImage(framebufferWidth, framebufferHeight, BufferedImage.TYPE_INT_ARGB);
        this.guiScaleFactor = guiScaleFactor;
    }

    public double getGuiScaleFactor() {
        return guiScaleFactor;
    }

    public int getFramebufferWidth() {
        return image.getWidth();
    }

    public int getFramebufferHeight() {
        return image.getHeight();
    }

    public BufferedImage getImage() {
        return image;
    }

    /**
     * Graphics for GUI units: clipped to the scissor box, scaled by the GUI scale, then by the stack.
     */
    public Graphics2D createGraphics(MatrixStack matrixStack) {
        Graphics2D graphics = image.createGraphics();
        graphics.setClip(RenderSystem.getScissor());
        graphics.scale(guiScaleFactor, guiScaleFactor);
        graphics.transform(matrixStack.getLast());
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return graphics;
    }
}
