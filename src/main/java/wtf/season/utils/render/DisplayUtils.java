/*
 * Draws rounded and gradient rectangles, shadows and images with the host's fill and blit, and
 * every shape helper funnels into drawRound. A solid colour is drawn as one fill per GUI row. A
 * gradient is drawn pixel by pixel, blending the four corner colours first down each side and then
 * across. Drawing goes through this class's own matrix stack, not a caller's.
 */
package wtf.season.utils.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector4f;

import wtf.season.utils.client.IMinecraft;

/**
 * Shapes drawn in GUI units, row by row, with the host's fill and blit. Vector4f radii and the
 * four corner colours go top left, bottom left, top right, bottom right.
 */
public class DisplayUtils implements IMinecraft {

    /**
     * Never pushed or transformed here, so positions go to fill and blit unchanged.
     */
    private static final MatrixStack STACK = new MatrixStack();

    public static void drawShadow(float x, float y, float width, float height, int radius, int color) {
        // Splits the colour's alpha over the radius layers, at least 1 each; for example, alpha
        // 200 with radius 8 gives 25 per layer. A radius of 0 throws ArithmeticException.
        int alpha = Math.max(1, (color >>> 24) / radius);
        // Draws the largest ring first and each smaller one on top of it, so the overlapping
        // layers build up toward the rectangle.
        for (int i = radius; i > 0; i--) {
            drawRoundedRect(x - i, y - i, width + i * 2, height + i * 2, i, ColorUtils.setAlpha(color, alpha));
        }
    }

    public static void gradientrect(float x, float y, float width, float height, int radius) {
        // The corner colours are style positions 0, 90, 270 and 180 for top left, bottom left, top
        // right and bottom right. So the top left gets the first colour, the bottom right the
        // second, and the other two corners get the halfway blend.
        drawGradientRound(x, y, width, height, radius, ColorUtils.getColor(0), ColorUtils.getColor(90), ColorUtils.getColor(270), ColorUtils.getColor(180));
    }

    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color) {
        drawGradientRound(x, y, width, height, radius, color, color, color, color);
    }

    public static void drawRoundedRect(float x, float y, float width, float height, Vector4f radius, int color) {
        drawRound(x, y, width, height, radius, color, color, color, color);
    }

    public static void drawGradientRound(float x, float y, float width, float height, float radius, int topLeft, int bottomLeft, int topRight, int bottomRight) {
        drawRound(x, y, width, height, new Vector4f(radius, radius, radius, radius), topLeft, bottomLeft, topRight, bottomRight);
    }

    public static void drawRectHorizontalW(double x, double y, double width, double height, int left, int right) {
        // The left colour fills both left corners and the right colour both right corners, which
        // gives a left-to-right gradient with square corners.
        drawRound((float) x, (float) y, (float) width, (float) height, new Vector4f(0, 0, 0, 0), left, left, right, right);
    }

    public static void drawRectVerticalW(double x, double y, double width, double height, int top, int bottom) {
        // Top and bottom colours are repeated on both sides, which gives a top-to-bottom gradient
        // with square corners.
        drawRound((float) x, (float) y, (float) width, (float) height, new Vector4f(0, 0, 0, 0), top, bottom, top, bottom);
    }

    /**
     * Binds the texture and blits all of it, scaled so it covers exactly the given rectangle; the
     * coordinates are truncated to ints.
     */
    public static void drawImage(ResourceLocation resource, float x, float y, float width, float height, int color) {
        mc.getTextureManager().bindTexture(resource);
        AbstractGui.blit(STACK, (int) x, (int) y, 0, 0, (int) width, (int) height, (int) width, (int) height);
    }

    private static void drawRound(float x, float y, float width, float height, Vector4f radius, int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // When all four corners match, each row can be one fill instead of one fill per pixel.
        boolean solid = topLeft == bottomLeft && topLeft == topRight && topLeft == bottomRight;
        // Draws one row per whole unit while row < height, so a height of 2.5 gives 3 rows.
        for (int row = 0; row < height; row++) {
            // Measures from the middle of the row; for example, row 0 sits 0.5 below the top.
            float fromTop = row + 0.5f;
            float fromBottom = height - fromTop;
            // The left edge moves in by the larger of the top-left and bottom-left corner insets;
            // the inset is 0 away from a corner, so only the corner the row is near narrows it.
            int left = (int) (x + Math.max(inset(radius.getX(), fromTop), inset(radius.getY(), fromBottom)));
            int right = (int) (x + width - Math.max(inset(radius.getZ(), fromTop), inset(radius.getW(), fromBottom)));
            int top = (int) (y + row);
            // The vertical blend fraction is 0 at the top row.
            float v = row / height;
            if (solid) {
                AbstractGui.fill(STACK, left, top, right, top + 1, topLeft);
                continue;
            }
            for (int column = left; column < right; column++) {
                // The horizontal blend fraction is 0 at x.
                float u = (column - x) / width;
                // Blends down the left and right sides by v, then across between them by u.
                int color = ColorUtils.interpolate(ColorUtils.interpolate(topLeft, bottomLeft, v), ColorUtils.interpolate(topRight, bottomRight, v), u);
                AbstractGui.fill(STACK, column, top, column + 1, top + 1, color);
            }
        }
    }

    /**
     * Gives the horizontal inset of a quarter circle of the given radius at a distance from its
     * straight edge, and 0 once the distance reaches the radius. For example, radius 4 at distance
     * 0.5 gives 4 - sqrt(16 - 12.25) ≈ 2.06.
     */
    private static float inset(float radius, float distance) {
        if (distance >= radius) {
            return 0;
        }
        float fromCentre = radius - distance;
        return radius - (float) Math.sqrt(radius * radius - fromCentre * fromCentre);
    }
}
