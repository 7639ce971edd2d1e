// Stand-in for Minecraft's BlockWood.
package net.minecraft.block;

public class BlockWood extends Block {
    public BlockWood(int id) {
        super(id, true, true);
    }
}
