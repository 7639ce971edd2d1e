// Stand-in for Minecraft's BlockRail.
package net.minecraft.block;

public class BlockRail extends Block {
    public BlockRail(int id) {
        super(id, false, true);
    }
}
