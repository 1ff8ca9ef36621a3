/*
 * Keeps the registered functions, starting with the Hud. On a key press it toggles every function
 * whose bind equals the key code, so two functions sharing a key flip together.
 */
package wtf.season.functions.api;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import wtf.season.functions.impl.render.Hud;

@Getter
public class FunctionRegistry {

    private final List<Function> functions = new ArrayList<>();
    private final Hud hud = new Hud();

    public FunctionRegistry() {
        functions.add(hud);
    }

    public void onKey(int key) {
        for (Function function : functions) {
            if (function.getBind() == key) {
                function.toggle();
            }
        }
    }
}
