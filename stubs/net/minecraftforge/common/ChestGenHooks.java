// Stand-in for Forge's ChestGenHooks: the loot of each kind of generated chest.
package net.minecraftforge.common;

import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks {

    /** The stand-in's game knows one kind of chest, the village blacksmith's. */
    public static WeightedRandomChestContent[] getItems(String category, Random random) {
        if (!category.equals("villageBlacksmith")) return new WeightedRandomChestContent[0];
        return new WeightedRandomChestContent[] {
            new WeightedRandomChestContent(new ItemStack(Items.field_151042_j), 1, 5, 10),
            new WeightedRandomChestContent(new ItemStack(Items.field_151055_y), 1, 3, 5),
            new WeightedRandomChestContent(new ItemStack(Items.field_151116_aA), 1, 3, 5)
        };
    }
}
