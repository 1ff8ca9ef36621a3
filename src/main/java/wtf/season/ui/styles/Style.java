package wtf.season.ui.styles;

import lombok.AllArgsConstructor;

import wtf.season.utils.render.ColorUtils;

@AllArgsConstructor
public class Style {

    private final int firstColor;
    private final int secondColor;

    /**
     * The index runs like an angle: 0 gives the first colour, 180 the second, 360 the first again.
     */
    public int getColor(int index) {
        int angle = Math.abs(index) % 360;
        return ColorUtils.interpolate(firstColor, secondColor, (angle < 180 ? angle : 360 - angle) / 180f);
    }
}
