/*
 * Checks the Hud against a game instance with a temporary game folder, a player with one speed
 * effect, and a fresh client whose Hud is switched on by its bind before each test. Tests draw six
 * frames, clearing the window image to a fixed background before each one. They then read panel
 * sizes from the Dragging objects, or pixels from the window image. Panel growth is measured as
 * the difference between two runs of frames, so the tests don't depend on the panels' starting
 * sizes.
 */
package wtf.season.functions.impl.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.DataBufferInt;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

import wtf.season.Season;
import wtf.season.events.EventDisplay;
import wtf.season.functions.api.Function;
import wtf.season.utils.drag.Dragging;

class HudTest {

    /**
     * An opaque fill colour; a pixel still equal to it after drawing shows nothing was drawn
     * there.
     */
    private static final int BACKGROUND = 0xFF336699;

    private final Minecraft mc = Minecraft.getInstance();
    private Season season;
    private Hud hud;

    @BeforeEach
    void start(@TempDir File gameDir) {
        // A fresh temporary folder for each test, so the script manager finds no scripts.
        mc.gameDir = gameDir;
        mc.player = new ClientPlayerEntity("Steve");
        mc.player.addPotionEffect(new EffectInstance(new Effect("effect.minecraft.speed"), 1800, 1));
        season = new Season();
        hud = season.getFunctionRegistry().getHud();
        // The Hud starts off, so pressing its bind turns it on for every test.
        season.onKey(hud.getBind());
    }

    private void frames(String theme) {
        hud.getTheme().setValue(theme);
        int[] pixels = ((DataBufferInt) mc.getMainWindow().getImage().getRaster().getDataBuffer()).getData();
        // Each frame starts from a cleared image, so what remains afterwards is the last frame
        // alone.
        for (int frame = 0; frame < 6; frame++) {
            Arrays.fill(pixels, BACKGROUND);
            season.onDisplay(new EventDisplay(new MatrixStack()));
        }
    }

    private Dragging panel(String name) {
        switch (name) {
            case "keyBinds": return hud.getKeyBinds();
            case "akrienKeyBinds": return hud.getAkrienKeyBinds();
            case "calestialKeyBinds": return hud.getCalestialKeyBinds();
            case "akrienPotions": return hud.getAkrienPotions();
            default: return hud.getCalestialPotions();
        }
    }

    @ParameterizedTest
    @CsvSource({"Default, keyBinds, 13", "Akrien, akrienKeyBinds, 12", "Calestial, calestialKeyBinds, 12"})
    void keyBindsListOnlyEnabledBoundFunctions(String theme, String panel, float row) {
        frames(theme);
        float height = panel(panel).getHeight();
        Function bound = new Function("Sprint", 82);
        Function unbound = new Function("Unbound", 0);
        season.getFunctionRegistry().getFunctions().add(bound);
        season.getFunctionRegistry().getFunctions().add(unbound);
        season.getFunctionRegistry().getFunctions().add(new Function("Disabled", 75));
        // Goes through the registry, so every function bound to 82 flips.
        season.onKey(82);
        // Switched on directly, since no key press is sent for bind 0.
        unbound.toggle();
        frames(theme);
        // Compares floats exactly, so the row height must match to the bit.
        assertEquals(height + row, panel(panel).getHeight());
        assertTrue(panel(panel).getWidth() > 0);
    }

    @ParameterizedTest
    @CsvSource({"Akrien, akrienPotions", "Calestial, calestialPotions"})
    void potionsGrowByOneRowPerEffect(String theme, String panel) {
        frames(theme);
        float height = panel(panel).getHeight();
        // A second effect; each theme's potion panel should grow by one 12-unit row.
        mc.player.addPotionEffect(new EffectInstance(new Effect("effect.minecraft.strength"), 900, 0));
        frames(theme);
        assertEquals(height + 12, panel(panel).getHeight());
    }

    @ParameterizedTest
    @ValueSource(strings = {"Akrien", "Calestial"})
    void watermarkDrawsOntoTheWindow(String theme) {
        frames(theme);
        // The pixel at (120, 24) must differ from the background once the watermark's frame has
        // been drawn.
        assertNotEquals(BACKGROUND, mc.getMainWindow().getImage().getRGB(120, 24));
    }

    @Test
    void clickInsideDefaultKeyBindsTogglesInfoUser() {
        frames("Default");
        Dragging keyBinds = hud.getKeyBinds();
        // A middle-button click inside the panel and a left click just right of it must both leave
        // infouser false.
        season.onMouseClicked(keyBinds.getX() + 5, keyBinds.getY() + 5, 2);
        season.onMouseClicked(keyBinds.getX() + keyBinds.getWidth() + 5, keyBinds.getY() + 5, 0);
        assertFalse(hud.getKeyBindRenderer().infouser);
        // Only this button-1 click inside the panel is expected to set infouser.
        season.onMouseClicked(keyBinds.getX() + 5, keyBinds.getY() + 5, 1);
        assertTrue(hud.getKeyBindRenderer().infouser);
    }

    @Test
    void bindKeyTogglesHudAndItDrawsOnlyWhileOn() {
        frames("Default");
        assertTrue(hud.isState());
        // The Default panel is expected to cover the pixel at (40, 40) while the Hud is on.
        assertNotEquals(BACKGROUND, mc.getMainWindow().getImage().getRGB(40, 40));
        // A second press of the bind turns the Hud off.
        season.onKey(hud.getBind());
        frames("Default");
        assertFalse(hud.isState());
        assertEquals(BACKGROUND, mc.getMainWindow().getImage().getRGB(40, 40));
    }
}
