// Stand-in for Minecraft's EntityWither: a hostile boss with 300 health.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityWither extends EntityLiving implements IBossDisplayData, IMob {

    public EntityWither(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The game's wither also sets speed and follow range.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
    }
}
