/*
 * Draws the HUD panels of the selected theme each frame while the function is on, and passes mouse
 * clicks to the Default theme's key-bind panel. Each theme name maps to a fixed list of renderers,
 * built once in the constructor. Each renderer keeps its own Dragging position, so panels of
 * different themes are placed independently.
 */
package wtf.season.functions.impl.render;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import wtf.season.events.EventDisplay;
import wtf.season.functions.api.Function;
import wtf.season.functions.settings.Setting;
import wtf.season.ui.display.ElementRenderer;
import wtf.season.ui.display.akrien.PotionRenderer;
import wtf.season.ui.display.akrien.WaterMarkRenderer;
import wtf.season.ui.display.impl.KeyBindRenderer;
import wtf.season.utils.drag.Dragging;

/**
 * Draws the panels of the theme that its setting names while it is on.
 */
@Getter
public class Hud extends Function {

    /**
     * The value must be one of the keys put into themes; any other value makes themes.get return
     * null, and onDisplay then throws.
     */
    private final Setting<String> theme = new Setting<>("Theme", "Default");
    private final Dragging keyBinds = new Dragging(8, 8);
    private final Dragging akrienKeyBinds = new Dragging(8, 56);
    private final Dragging akrienPotions = new Dragging(130, 56);
    private final Dragging calestialKeyBinds = new Dragging(8, 30);
    private final Dragging calestialPotions = new Dragging(130, 30);
    private final KeyBindRenderer keyBindRenderer = new KeyBindRenderer(keyBinds);
    private final Map<String, List<ElementRenderer>> themes = new HashMap<>();

    public Hud() {
        // KeyStorage lists key code 72 as "H".
        super("Hud", 72);
        // Default reuses the keyBindRenderer field, so onMouseClicked reaches the same instance
        // that draws.
        themes.put("Default", Collections.singletonList(keyBindRenderer));
        themes.put("Akrien", Arrays.asList(new WaterMarkRenderer(),
                new wtf.season.ui.display.akrien.KeyBindRenderer(akrienKeyBinds), new PotionRenderer(akrienPotions)));
        themes.put("Calestial", Arrays.asList(new wtf.season.ui.display.calestial.WaterMarkRenderer(),
                new wtf.season.ui.display.calestial.KeyBindRenderer(calestialKeyBinds),
                new wtf.season.ui.display.calestial.PotionRenderer(calestialPotions)));
    }

    public void onDisplay(EventDisplay eventDisplay) {
        if (isState()) {
            themes.get(theme.getValue()).forEach(renderer -> renderer.render(eventDisplay));
        }
    }

    public void onMouseClicked(double mouseX, double mouseY, int button) {
        // Clicks reach only the Default key-bind renderer, and only while the Hud is on; the other
        // themes' panels take no clicks.
        if (isState() && theme.getValue().equals("Default")) {
            // The coordinates are truncated toward zero.
            keyBindRenderer.mouseClicked((int) mouseX, (int) mouseY, button);
        }
    }
}
