package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft's texture manager: reads a texture from the classpath's assets and binds it.
 */
public class TextureManager {

    private final Map<String, BufferedImage> textures = new HashMap<>();
    private BufferedImage boundTexture;

    public void bindTexture(ResourceLocation resource) {
        boundTexture = textures.computeIfAbsent("/assets/" + resource.getNamespace() + "/" + resource.getPath(), TextureManager::load);
    }

    public BufferedImage getBoundTexture() {
        return boundTexture;
    }

    private static BufferedImage load(String path) {
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            if (in == null) {
                // A missing texture throws here, unlike Minecraft, which logs it and binds its
                // missing-texture placeholder.
                throw new IllegalStateException("Missing texture " + path);
            }
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
