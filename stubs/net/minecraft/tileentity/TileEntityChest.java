// Stand-in for Minecraft's TileEntityChest: 27 slots.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity {
    public final ItemStack[] items = new ItemStack[27];

    public ItemStack func_70301_a(int slot) { return items[slot]; }

    /**
     * No stack-limit cap here, unlike Minecraft.
     */
    public void func_70299_a(int slot, ItemStack stack) { items[slot] = stack; }
}
