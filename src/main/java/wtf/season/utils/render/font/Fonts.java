/*
 * Four shared Font objects, which draw identically because Font holds no state.
 */
package wtf.season.utils.render.font;

public class Fonts {

    public static final Font sfregular = new Font();
    public static final Font sfMedium = new Font();
    public static final Font sfsemibold = new Font();
    public static final Font relbold = new Font();
}
