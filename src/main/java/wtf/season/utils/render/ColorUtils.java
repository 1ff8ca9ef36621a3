/*
 * Packs and blends ARGB colours held as ints, and reads gradient colours from the client's current
 * style.
 */
package wtf.season.utils.render;

import wtf.season.Season;

public class ColorUtils {

    public static int rgba(int r, int g, int b, int a) {
        return a << 24 | r << 16 | g << 8 | b;
    }

    public static int rgb(int r, int g, int b) {
        return rgba(r, g, b, 255);
    }

    public static int getColor(int index) {
        // Needs a Season to have been built already, since it reads the static instance.
        return Season.getInstance().getStyleManager().getCurrentStyle().getColor(index);
    }

    public static int setAlpha(int color, int alpha) {
        // Replaces the top byte; an alpha of 256 or more spills past bit 31 and is lost.
        return color & 0xFFFFFF | alpha << 24;
    }

    /**
     * Blends each of the four 8-bit channels separately and rounds, so amount 0 gives from and
     * amount 1 gives to; for example, a channel going from 0x00 to 0xFF at 0.5 gives round(127.5)
     * = 128.
     */
    public static int interpolate(int from, int to, float amount) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = from >>> shift & 0xFF;
            color |= Math.round(start + ((to >>> shift & 0xFF) - start) * amount) << shift;
        }
        return color;
    }
}
