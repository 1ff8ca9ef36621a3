/*
 * Holds the one client object that the host builds after Minecraft exists, and forwards the host's
 * hooks into it. Key presses go to the function registry, ticks go to the script manager, and
 * frame draws and mouse clicks go to the Hud function. The constructor records the instance before
 * it builds the script manager.
 */
package wtf.season;

import lombok.Getter;

import wtf.season.events.EventDisplay;
import wtf.season.events.EventUpdate;
import wtf.season.functions.api.FunctionRegistry;
import wtf.season.scripts.ScriptManager;
import wtf.season.ui.styles.StyleManager;

/**
 * The client: created by the host once Minecraft exists, it takes the host's key, tick, frame and
 * click hooks.
 */
@Getter
public class Season {

    @Getter
    private static Season instance;

    private final FunctionRegistry functionRegistry = new FunctionRegistry();
    private final StyleManager styleManager = new StyleManager();
    private final ScriptManager scriptManager;

    public Season() {
        // Set first, so getInstance returns this client from then on, which ColorUtils.getColor
        // relies on; each new Season replaces the previous one.
        instance = this;
        scriptManager = new ScriptManager();
    }

    public void onKey(int key) {
        functionRegistry.onKey(key);
    }

    public void onUpdate(EventUpdate eventUpdate) {
        scriptManager.onUpdate(eventUpdate);
    }

    public void onDisplay(EventDisplay eventDisplay) {
        functionRegistry.getHud().onDisplay(eventDisplay);
    }

    public void onMouseClicked(double mouseX, double mouseY, int button) {
        functionRegistry.getHud().onMouseClicked(mouseX, mouseY, button);
    }
}
