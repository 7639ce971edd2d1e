// Stand-in for Minecraft's BlockRedstoneRepeater.
package net.minecraft.block;

public class BlockRedstoneRepeater extends Block {
    public BlockRedstoneRepeater(int id) {
        super(id, false, true);
    }
}
