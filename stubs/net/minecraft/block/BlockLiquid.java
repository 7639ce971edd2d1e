// Stand-in for Minecraft's BlockLiquid: seen through, walked through, hit by rays only when asked.
package net.minecraft.block;

public class BlockLiquid extends Block {
    public BlockLiquid(int id) {
        super(id, false, false);
    }

    @Override
    public boolean func_149678_a(int meta, boolean hitLiquids) {
        return hitLiquids;
    }
}
