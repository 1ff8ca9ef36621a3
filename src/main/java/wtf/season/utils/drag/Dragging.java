/*
 * The position and size of a movable panel; width and height start at 0 until they are set through
 * the setters.
 */
package wtf.season.utils.drag;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Dragging {
    private float x, y, width, height;

    public Dragging(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
