package net.minecraft.client.main;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

import wtf.season.Season;
import wtf.season.events.EventDisplay;
import wtf.season.events.EventUpdate;
import wtf.season.functions.impl.render.Hud;

/**
 * Stand-in for Minecraft's launcher, the example run: does the host's part (window, player, ticks,
 * frames and a key press) and writes one screenshot per HUD theme to run/screenshots.
 */
public class Main {

    /**
     * Unlike Minecraft's main, which parses launch arguments and runs the game loop, this sets up
     * a player, presses the HUD bind and saves one image per theme after eight frames.
     */
    public static void main(String[] args) throws IOException {
        Minecraft mc = Minecraft.getInstance();
        mc.player = new ClientPlayerEntity("Steve");
        mc.player.addPotionEffect(new EffectInstance(new Effect("effect.minecraft.speed"), 90 * 20, 1));
        mc.player.addPotionEffect(new EffectInstance(new Effect("effect.minecraft.strength"), 45 * 20, 0));
        Minecraft.debugFPS = 60;

        Season season = new Season();
        Hud hud = season.getFunctionRegistry().getHud();
        season.onKey(hud.getBind());

        File screenshots = new File(mc.gameDir, "screenshots");
        screenshots.mkdirs();
        BufferedImage image = mc.getMainWindow().getImage();
        for (String theme : new String[]{"Default", "Akrien", "Calestial"}) {
            hud.getTheme().setValue(theme);
            for (int frame = 0; frame < 8; frame++) {
                season.onUpdate(new EventUpdate());
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color(96, 140, 180));
                graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
                graphics.dispose();
                season.onDisplay(new EventDisplay(new MatrixStack()));
            }
            ImageIO.write(image, "png", new File(screenshots, theme.toLowerCase() + ".png"));
        }
    }
}
