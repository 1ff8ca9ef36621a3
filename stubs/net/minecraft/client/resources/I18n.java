package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's I18n: the English names of the effects and levels that the HUD shows;
 * other keys stay as they are, as in Minecraft.
 */
public class I18n {

    private static final Map<String, String> EN_US = new HashMap<>();

    static {
        EN_US.put("effect.minecraft.speed", "Speed");
        EN_US.put("effect.minecraft.strength", "Strength");
        String[] levels = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        for (int i = 0; i < levels.length; i++) {
            EN_US.put("enchantment.level." + (i + 1), levels[i]);
        }
    }

    public static String format(String translateKey, Object... parameters) {
        return String.format(EN_US.getOrDefault(translateKey, translateKey), parameters);
    }
}
