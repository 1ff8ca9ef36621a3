package net.minecraft.util;

/**
 * Stand-in for Minecraft's ResourceLocation: "namespace:path", the namespace "minecraft" by default.
 */
public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * Unchecked here; Minecraft rejects invalid namespace or path characters.
     */
    public ResourceLocation(String resourceName) {
        int colon = resourceName.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : resourceName.substring(0, colon);
        this.path = resourceName.substring(colon + 1);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }
}
