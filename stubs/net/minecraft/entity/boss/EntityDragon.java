// Stand-in for Minecraft's EntityDragon: a hostile boss with 200 health.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IBossDisplayData, IMob {

    public EntityDragon(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
    }
}
