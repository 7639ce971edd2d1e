// Stand-in for Minecraft's MerchantRecipeList: a merchant's offers.
package net.minecraft.village;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {

    /** The offer that the stacks given pay for, or null. */
    public MerchantRecipe func_77203_a(ItemStack first, ItemStack second, int index) {
        for (MerchantRecipe recipe : this) {
            if (pays(recipe.func_77394_a(), first) && (recipe.func_77396_b() == null ? second == null : pays(recipe.func_77396_b(), second))) return recipe;
        }
        return null;
    }

    private static boolean pays(ItemStack wanted, ItemStack given) {
        return given != null && given.func_77973_b() == wanted.func_77973_b() && given.func_77960_j() == wanted.func_77960_j() && given.field_77994_a >= wanted.field_77994_a;
    }
}
