package wtf.season.utils.animations;

import java.util.function.BooleanSupplier;

import lombok.Getter;

/**
 * Moves its value by a fixed step each update, toward 1 while the direction holds and toward 0
 * otherwise.
 */
public class Animation {

    private final BooleanSupplier direction;
    private final double step;
    @Getter
    private double value;

    public Animation(BooleanSupplier direction, double step) {
        this.direction = direction;
        this.step = step;
    }

    public void update() {
        value = direction.getAsBoolean() ? Math.min(1, value + step) : Math.max(0, value - step);
    }
}
