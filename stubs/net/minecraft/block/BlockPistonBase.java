// Stand-in for Minecraft's BlockPistonBase.
package net.minecraft.block;

public class BlockPistonBase extends Block {
    public BlockPistonBase(int id) {
        super(id, false, true);
    }
}
