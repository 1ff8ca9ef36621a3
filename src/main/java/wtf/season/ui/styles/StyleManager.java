/*
 * Holds the single colour style that ColorUtils.getColor reads for gradients.
 */
package wtf.season.ui.styles;

import lombok.Getter;

import wtf.season.utils.render.ColorUtils;

@Getter
public class StyleManager {

    private final Style currentStyle = new Style(ColorUtils.rgb(129, 135, 255), ColorUtils.rgb(105, 169, 254));
}
