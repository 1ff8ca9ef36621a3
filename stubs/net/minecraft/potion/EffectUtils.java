package net.minecraft.potion;

/**
 * Stand-in for Minecraft's EffectUtils: an effect's remaining time as minutes:seconds.
 */
public final class EffectUtils {

    public static String getPotionDurationString(EffectInstance effect, float durationFactor) {
        int seconds = (int) (effect.getDuration() * durationFactor) / 20;
        return seconds / 60 + (seconds % 60 < 10 ? ":0" : ":") + seconds % 60;
    }
}
