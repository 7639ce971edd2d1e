// Stand-in for Minecraft's EntityAgeable: an entity that can have a child.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityLiving {

    public EntityAgeable(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(12, 0);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}
