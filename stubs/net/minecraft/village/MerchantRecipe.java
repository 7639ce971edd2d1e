// Stand-in for Minecraft's MerchantRecipe: one or two stacks to give for one to get.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
    private final ItemStack buy, secondBuy, sell;

    public MerchantRecipe(ItemStack buy, ItemStack secondBuy, ItemStack sell) {
        this.buy = buy;
        this.secondBuy = secondBuy;
        this.sell = sell;
    }

    public MerchantRecipe(ItemStack buy, ItemStack sell) {
        this(buy, null, sell);
    }

    public ItemStack func_77394_a() { return buy; }

    public ItemStack func_77396_b() { return secondBuy; }

    public ItemStack func_77397_d() { return sell; }

    public boolean func_77398_c() { return secondBuy != null; }
}
