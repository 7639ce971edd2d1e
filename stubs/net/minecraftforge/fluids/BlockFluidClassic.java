// Stand-in for Forge's BlockFluidClassic.
package net.minecraftforge.fluids;

public class BlockFluidClassic extends BlockFluidBase {
    public BlockFluidClassic(int id) {
        super(id);
    }
}
