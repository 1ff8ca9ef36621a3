package com.mojang.blaze3d.systems;

import java.awt.Rectangle;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft's RenderSystem: the scissor box, given in window pixels from the bottom
 * left, kept as a clip from the top left for the window image.
 */
public class RenderSystem {

    private static Rectangle scissor;

    public static void enableScissor(int x, int y, int width, int height) {
        int windowHeight = Minecraft.getInstance().getMainWindow().getFramebufferHeight();
        scissor = new Rectangle(x, windowHeight - y - height, width, height);
    }

    public static void disableScissor() {
        scissor = null;
    }

    public static Rectangle getScissor() {
        return scissor;
    }
}
