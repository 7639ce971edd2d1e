// Stand-in for Minecraft's ItemBlock: the item form of a block, under the block's id.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    private static final Map<Block, Item> items = new HashMap<Block, Item>();
    public final Block block;

    private ItemBlock(Block block) {
        this.block = block;
    }

    public static Item func_150898_a(Block block) {
        if (!items.containsKey(block)) items.put(block, register(new ItemBlock(block), block.field_71990_ca));
        return items.get(block);
    }
}
