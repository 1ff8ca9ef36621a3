package net.minecraft.potion;

/**
 * Stand-in for Minecraft's active effect: its type, remaining ticks and amplifier.
 */
public class EffectInstance {

    private final Effect potion;
    /**
     * Never counts down here, unlike Minecraft, which lowers it each tick.
     */
    private final int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public String getEffectName() {
        return potion.getName();
    }
}
