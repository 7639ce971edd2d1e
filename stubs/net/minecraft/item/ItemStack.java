// Stand-in for Minecraft's ItemStack: an item, a count, a damage value and a tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.itemDamage = damage;
    }

    public ItemStack(Block block, int count, int damage) {
        this(ItemBlock.func_150898_a(block), count, damage);
    }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return itemDamage; }

    public void func_77964_b(int damage) { this.itemDamage = damage; }

    public int func_77958_k() { return item.func_77612_l(); }

    public int func_77976_d() { return item.getItemStackLimit(this); }

    public NBTTagCompound func_77978_p() { return field_77990_d; }

    public void func_77982_d(NBTTagCompound tag) { this.field_77990_d = tag; }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) itemDamage);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d.func_74737_b());
        return tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }

    /**
     * Ignores a custom name in the tag, which the game shows instead.
     */
    public String func_82833_r() { return item.func_77653_i(this); }

    /** The name, then the item's own lines, as the game shows them. */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        lines.add(func_82833_r());
        // The game also adds enchantments, attribute modifiers and, in advanced mode, id and
        // durability.
        item.func_77624_a(this, player, lines, advanced);
        return lines;
    }

    @Override
    public String toString() { return field_77994_a + "x" + func_82833_r() + "@" + itemDamage; }
}
