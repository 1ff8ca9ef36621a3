package net.minecraft.util.math.vector;

/**
 * Stand-in for Minecraft's Vector4f.
 */
public class Vector4f {

    /**
     * Immutable here, unlike Minecraft's mutable Vector4f.
     */
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Vector4f(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getW() {
        return w;
    }
}
