// Stand-in for Minecraft's ISound: a sound the sound handler plays.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();

    boolean func_147657_c();

    float func_147653_e();

    float func_147655_f();

    AttenuationType func_147656_j();

    enum AttenuationType {
        NONE, LINEAR
    }
}
