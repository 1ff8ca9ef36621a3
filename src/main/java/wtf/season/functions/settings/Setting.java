/*
 * A named, mutable value with a visibility condition that defaults to always visible. setVisible
 * returns the setting itself, so it can be chained where the setting is built.
 */
package wtf.season.functions.settings;

import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;

public class Setting<Value> implements ISetting {

    @Getter
    private final String name;
    @Getter
    @Setter
    private Value value;
    private Supplier<Boolean> visible = () -> true;

    public Setting(String name, Value value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Setting<Value> setVisible(Supplier<Boolean> condition) {
        visible = condition;
        return this;
    }

    public boolean isVisible() {
        // The condition is evaluated on every call, not cached.
        return visible.get();
    }
}
