// Stand-in for Minecraft's ScaledResolution: the screen in GUI units.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution {
    private final int width, height;

    /** The largest whole scale that leaves at least 320 by 240 units. */
    public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight) {
        int scale = 1;
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) scale++;
        width = (int) Math.ceil(displayWidth / (double) scale);
        height = (int) Math.ceil(displayHeight / (double) scale);
    }

    public int func_78326_a() { return width; }

    public int func_78328_b() { return height; }
}
