/*
 * Draws text at a size by scaling the host font, whose line is 9 units tall, by size / 9 around
 * the text's position. Widths are measured with the same factor. The other drawing overloads
 * funnel into the first drawText.
 */
package wtf.season.utils.render.font;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

import wtf.season.utils.client.IMinecraft;
import wtf.season.utils.render.ColorUtils;

/**
 * Text at a size in GUI units, drawn with the host's font scaled from its 9-unit line.
 */
public class Font implements IMinecraft {

    public void drawText(MatrixStack matrixStack, String text, float x, float y, int color, float size) {
        // The push and pop keep the translate and scale from leaking into the caller's stack.
        matrixStack.push();
        matrixStack.translate(x, y, 0);
        // For example, size 18 draws the host text at double size.
        matrixStack.scale(size / 9, size / 9, 1);
        mc.fontRenderer.drawString(matrixStack, text, 0, 0, color);
        matrixStack.pop();
    }

    public void drawText(MatrixStack matrixStack, String text, float x, float y, int color, float size, float thickness) {
        drawText(matrixStack, text, x, y, color, size);
    }

    public void drawText(MatrixStack matrixStack, ITextComponent text, float x, float y, float size, int alpha) {
        // Draws in white with the given alpha.
        drawText(matrixStack, text.getString(), x, y, ColorUtils.rgba(255, 255, 255, alpha), size);
    }

    public void drawCenteredText(MatrixStack matrixStack, String text, float x, float y, int color, float size, float thickness) {
        // Shifts left by half the scaled width, so x marks the centre of the text.
        drawText(matrixStack, text, x - getWidth(text, size) / 2, y, color, size);
    }

    public float getWidth(String text, float size) {
        // For example, a host width of 36 at size 4.5 gives 36 * 4.5 / 9 = 18.
        return mc.fontRenderer.getStringWidth(text) * size / 9;
    }

    public float getWidth(ITextComponent text, float size) {
        return getWidth(text.getString(), size);
    }
}
