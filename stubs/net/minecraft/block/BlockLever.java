// Stand-in for Minecraft's BlockLever.
package net.minecraft.block;

public class BlockLever extends Block {
    public BlockLever(int id) {
        super(id, false, true);
    }
}
