// Stand-in for Minecraft's Blocks: the blocks the code names under this version's names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = Block.air;
    public static final Block field_150325_L = Block.wool;
}
