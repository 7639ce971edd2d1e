// Stand-in for Minecraft's InventoryPlayer: the main inventory and the held slot.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;
    public boolean field_70459_e;

    public ItemStack func_70448_g() {
        return field_70462_a[field_70461_c];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }

    /**
     * Merges into equal stacks up to their limit, then takes an empty slot. True when all of the
     * stack went in; what did not stays in the stack.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack slot = field_70462_a[i];
            if (slot != null && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j()
                    && slot.field_77990_d == null && stack.field_77990_d == null) {
                int moved = Math.max(0, Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a));
                slot.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }
}
