// Stand-in for Minecraft's BlockAnvil.
package net.minecraft.block;

public class BlockAnvil extends Block {
    public BlockAnvil(int id) {
        super(id, false, true);
    }
}
