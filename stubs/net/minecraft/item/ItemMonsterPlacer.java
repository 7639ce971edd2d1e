// Stand-in for Minecraft's spawn egg: spawns the entity of an egg's id.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {

    /** Null when no egg is registered under the id. */
    public static Entity func_77840_a(World world, int id, double x, double y, double z) {
        if (!EntityList.field_75627_a.containsKey(id)) return null;
        Entity entity = EntityList.func_75616_a(id, world);
        entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }
}
