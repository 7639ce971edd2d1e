// Stand-in for Minecraft's MovingSound: a sound that updates itself each tick until done.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound implements ISound {
    protected final ResourceLocation field_147664_a;
    protected float field_147660_d, field_147661_e, field_147658_f;
    protected boolean field_147668_j;

    protected MovingSound(ResourceLocation location) {
        this.field_147664_a = location;
    }

    public abstract void func_73660_a();

    public boolean func_147667_k() { return field_147668_j; }

    @Override
    public ResourceLocation func_147650_b() { return field_147664_a; }

    @Override
    public boolean func_147657_c() { return false; }

    /**
     * Fixed at 1.0 here; in the game, volume and pitch come from the sound's own fields.
     */
    @Override
    public float func_147653_e() { return 1.0F; }

    @Override
    public float func_147655_f() { return 1.0F; }

    @Override
    public AttenuationType func_147656_j() { return AttenuationType.LINEAR; }
}
