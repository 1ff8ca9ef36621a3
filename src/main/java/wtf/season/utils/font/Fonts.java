/*
 * Provides 32 icon fonts, one for each whole size from 0 to 31, and each draws through the regular
 * text font at its size. Pick a font by indexing icons1 with the size.
 */
package wtf.season.utils.font;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Icon fonts by size, drawn as text of that size.
 */
public class Fonts {

    /**
     * The index equals the size, so size 32 and above is out of range.
     */
    public static final IconFont[] icons1 = new IconFont[32];

    static {
        for (int size = 0; size < icons1.length; size++) {
            icons1[size] = new IconFont(size);
        }
    }

    public static class IconFont {

        private final float size;

        IconFont(float size) {
            this.size = size;
        }

        public void drawString(MatrixStack matrixStack, String text, float x, float y, int color) {
            wtf.season.utils.render.font.Fonts.sfregular.drawText(matrixStack, text, x, y, color, size);
        }
    }
}
