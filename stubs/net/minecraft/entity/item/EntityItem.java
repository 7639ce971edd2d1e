// Stand-in for Minecraft's EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() { return stack; }

    /**
     * Stores nothing, unlike the game, which saves age, health and item.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag) {
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
    }
}
