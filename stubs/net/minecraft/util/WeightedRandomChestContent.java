// Stand-in for Minecraft's WeightedRandomChestContent: a weighted stack of chest loot.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

public class WeightedRandomChestContent {
    public final ItemStack stack;
    public final int min, max, weight;

    public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
        this.stack = stack;
        this.min = min;
        this.max = max;
        this.weight = weight;
    }

    /** count draws by weight, each put in a random slot with min to max items. */
    public static void generateChestContents(Random random, WeightedRandomChestContent[] contents, TileEntityChest chest, int count) {
        int total = 0;
        for (WeightedRandomChestContent content : contents) total += content.weight;
        for (int i = 0; i < count && total > 0; i++) {
            int pick = random.nextInt(total);
            WeightedRandomChestContent content = contents[0];
            for (WeightedRandomChestContent c : contents) {
                content = c;
                if ((pick -= c.weight) < 0) break;
            }
            ItemStack stack = content.stack.func_77946_l();
            // One stack always; Minecraft splits a count above the item's stack limit into single
            // items, each in its own random slot.
            stack.field_77994_a = content.min + random.nextInt(content.max - content.min + 1);
            chest.func_70299_a(random.nextInt(chest.items.length), stack);
        }
    }
}
