// Stand-in for Minecraft's KeyBinding: whether the key is held.
package net.minecraft.client.settings;

public class KeyBinding {
    public boolean pressed;

    public boolean func_151470_d() {
        return pressed;
    }
}
