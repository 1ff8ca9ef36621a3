/*
 * Keeps the current clip rectangle and a stack of saved ones. push saves the current rectangle
 * without changing the clip, and pop restores the saved one and applies it. Setting or unsetting
 * replaces the current rectangle and applies it at once, so callers push before setting and pop
 * after drawing.
 */
package wtf.season.utils.render;

import java.util.Deque;
import java.util.LinkedList;

import com.mojang.blaze3d.systems.RenderSystem;

import wtf.season.utils.client.IMinecraft;

/**
 * A stack of clip rectangles in GUI units, set on the window in pixels from its bottom left.
 */
public class Scissor implements IMinecraft {

    private static final Deque<float[]> stack = new LinkedList<>();
    /**
     * Null means no clipping.
     */
    private static float[] current;

    public static void push() {
        // May push null, which a later pop turns back into disabled clipping; pop on an empty
        // stack throws NoSuchElementException.
        stack.push(current);
    }

    public static void pop() {
        current = stack.pop();
        apply();
    }

    public static void setFromComponentCoordinates(float x, float y, float width, float height) {
        current = new float[]{x, y, width, height};
        apply();
    }

    public static void unset() {
        current = null;
        apply();
    }

    private static void apply() {
        if (current == null) {
            RenderSystem.disableScissor();
            return;
        }
        double scale = mc.getMainWindow().getGuiScaleFactor();
        // Flips y, because the window's clip is measured from the bottom. For example, framebuffer
        // height 1080, scale 2, y 10 and height 20 give 1080 - (10 + 20) * 2 = 1020.
        int bottom = (int) (mc.getMainWindow().getFramebufferHeight() - (current[1] + current[3]) * scale);
        RenderSystem.enableScissor((int) (current[0] * scale), bottom, (int) (current[2] * scale), (int) (current[3] * scale));
    }
}
