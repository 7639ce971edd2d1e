// Stand-in for Forge's BlockFluidFinite.
package net.minecraftforge.fluids;

public class BlockFluidFinite extends BlockFluidBase {
    public BlockFluidFinite(int id) {
        super(id);
    }
}
