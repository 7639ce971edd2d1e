/*
 * Holds a shop's trades and finds one that a pair of offered stacks can pay for. A trade matches
 * when the first stack has the trade's first wanted item and damage and at least its count, and
 * the second stack matches the second wanted stack in the same way or both are absent.
 */
package net.calvetia.pokecycles.creativetab;

import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class BikeShopRecipeList extends MerchantRecipeList
{
    @Override
	public MerchantRecipe get(int par1)
    {
        return (MerchantRecipe)super.get(par1);
    }

    /**
     * Can par1, par2 items be bought with this recipe?
     */
    public MerchantRecipe func_77203_a(ItemStack par1ItemStack, ItemStack par2ItemStack, int par3)
    {
        // Only an index from 1 to size minus one tests that single trade; 0, negatives and
        // out-of-range values fall through to the full scan. Both paths read par1ItemStack without
        // a null check, so it must not be null.
        if (par3 > 0 && par3 < this.size())
        {
            MerchantRecipe merchantrecipe = this.get(par3);
            return par1ItemStack.func_77973_b() == merchantrecipe.func_77394_a().func_77973_b() && par1ItemStack.field_77994_a >= merchantrecipe.func_77394_a().field_77994_a && par1ItemStack.func_77960_j() == merchantrecipe.func_77394_a().func_77960_j() ? (par2ItemStack == null && merchantrecipe.func_77396_b() == null ? merchantrecipe : (merchantrecipe.func_77396_b() != null && par2ItemStack != null && par2ItemStack.func_77973_b() == merchantrecipe.func_77396_b().func_77973_b() && par2ItemStack.field_77994_a >= merchantrecipe.func_77396_b().field_77994_a && par2ItemStack.func_77960_j() == merchantrecipe.func_77396_b().func_77960_j() ? merchantrecipe : null)) : null;
        }
        else
        {
            for (int j = 0; j < this.size(); ++j)
            {
                MerchantRecipe merchantrecipe1 = this.get(j);

                // In the scan, a null second stack matches any trade that reports no second wanted
                // item, and the first match in list order wins.
                if (par1ItemStack.func_77973_b() == merchantrecipe1.func_77394_a().func_77973_b() && par1ItemStack.field_77994_a >= merchantrecipe1.func_77394_a().field_77994_a && par1ItemStack.func_77960_j() == merchantrecipe1.func_77394_a().func_77960_j() && (par2ItemStack == null && !merchantrecipe1.func_77398_c() || merchantrecipe1.func_77396_b() != null && par2ItemStack != null && par2ItemStack.func_77973_b() == merchantrecipe1.func_77396_b().func_77973_b() && par2ItemStack.field_77994_a >= merchantrecipe1.func_77396_b().field_77994_a && par2ItemStack.func_77960_j() == merchantrecipe1.func_77396_b().func_77960_j()))
                {
                    return merchantrecipe1;
                }
            }

            return null;
        }
    }
}
