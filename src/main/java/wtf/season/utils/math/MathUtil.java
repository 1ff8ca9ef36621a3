/*
 * Tests whether a point lies in a rectangle, with the edges included on all four sides.
 */
package wtf.season.utils.math;

public class MathUtil {

    public static boolean isInRegion(double mouseX, double mouseY, float x, float y, float width, float height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
}
