// Stand-in for Forge's BlockFluidBase.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public class BlockFluidBase extends Block {
    public BlockFluidBase(int id) {
        super(id);
    }
}
