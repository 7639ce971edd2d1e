// Stand-in for Minecraft's TileEntity: block data at a position, made from its saved tag.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
    public int field_145851_c, field_145848_d, field_145849_e;

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    /** Chests and signs are the kinds the stand-in knows; others give null. */
    public static TileEntity func_70317_c(NBTTagCompound tag) {
        String id = tag.func_74779_i("id");
        TileEntity entity = id.equals("Chest") ? new TileEntityChest() : id.equals("Sign") ? new TileEntitySign() : null;
        if (entity != null) entity.func_145839_a(tag);
        return entity;
    }
}
