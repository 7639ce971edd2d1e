// Stand-in for Minecraft's Explosion: who caused it; it breaks nothing in the stand-in.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class Explosion {
    public boolean field_77286_a;
    private final Entity exploder;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.exploder = exploder;
    }

    public void func_77278_a() {
    }

    public void func_77279_a(boolean particles) {
    }

    public EntityLivingBase func_94613_c() {
        return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
    }
}
