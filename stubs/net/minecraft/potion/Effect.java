package net.minecraft.potion;

/**
 * Stand-in for Minecraft's effect type: its translation key.
 */
public class Effect {

    private final String name;

    public Effect(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
