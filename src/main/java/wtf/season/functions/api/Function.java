/*
 * A toggleable feature with a name and a key code that flips its state. Its animation value moves
 * toward 1 on each update while the state is on, and toward 0 while it is off.
 */
package wtf.season.functions.api;

import lombok.Getter;

import wtf.season.utils.animations.Animation;

@Getter
public class Function {

    private final String name;
    private final int bind;
    private boolean state;
    private final Animation animation = new Animation(this::isState, 0.25);

    public Function(String name, int bind) {
        this.name = name;
        this.bind = bind;
    }

    public void toggle() {
        state = !state;
    }
}
