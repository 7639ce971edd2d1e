// Stand-in for Minecraft's TileEntitySign: four lines of text.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntitySign extends TileEntity {
    public final String[] field_145915_a = {"", "", "", ""};

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // No 15-character cut here, unlike Minecraft.
        for (int i = 0; i < 4; i++) field_145915_a[i] = tag.func_74779_i("Text" + (i + 1));
    }
}
