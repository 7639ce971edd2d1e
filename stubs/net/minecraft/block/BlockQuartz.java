// Stand-in for Minecraft's BlockQuartz.
package net.minecraft.block;

public class BlockQuartz extends Block {
    public BlockQuartz(int id) {
        super(id, false, true);
    }
}
