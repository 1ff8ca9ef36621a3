package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Stand-in for Minecraft's client: the one instance with its window, font, textures, player and
 * game folder.
 */
public class Minecraft {

    private static final Minecraft instance = new Minecraft();
    public static int debugFPS;

    public ClientPlayerEntity player;
    public final FontRenderer fontRenderer = new FontRenderer();
    public File gameDir = new File("run");
    /**
     * Always 960 by 540 at GUI scale 2, unlike Minecraft, where size and scale follow settings.
     */
    private final MainWindow mainWindow = new MainWindow(960, 540, 2);
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft getInstance() {
        return instance;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }
}
