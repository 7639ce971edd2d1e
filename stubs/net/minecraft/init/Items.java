// Stand-in for Minecraft's Items: the items the code names, at their ids.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j = Item.register(new Item().func_77655_b("ingotIron"), 265);
    public static final Item field_151055_y = Item.register(new Item().func_77655_b("stick"), 280);
    public static final Item field_151116_aA = Item.register(new Item().func_77655_b("leather"), 334);
    public static final Item field_151100_aR = Item.register(new Item().func_77627_a(true).func_77655_b("dyePowder"), 351);
}
