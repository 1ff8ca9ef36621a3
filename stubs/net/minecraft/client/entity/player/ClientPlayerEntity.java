package net.minecraft.client.entity.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Stand-in for Minecraft's local player: a name and the active effects.
 */
public class ClientPlayerEntity {

    private final String name;
    private final List<EffectInstance> activePotionEffects = new ArrayList<>();

    public ClientPlayerEntity(String name) {
        this.name = name;
    }

    public ITextComponent getName() {
        return new StringTextComponent(name);
    }

    public Collection<EffectInstance> getActivePotionEffects() {
        return activePotionEffects;
    }

    /**
     * Appends even a repeated effect, unlike Minecraft, which keeps one instance per effect.
     */
    public boolean addPotionEffect(EffectInstance effect) {
        return activePotionEffects.add(effect);
    }
}
