// Stand-in for Minecraft's BlockVine.
package net.minecraft.block;

public class BlockVine extends Block {
    public BlockVine(int id) {
        super(id, false, true);
    }
}
