/*
 * Gives implementing classes the shared Minecraft instance as the constant mc.
 */
package wtf.season.utils.client;

import net.minecraft.client.Minecraft;

public interface IMinecraft {

    Minecraft mc = Minecraft.getInstance();
}
