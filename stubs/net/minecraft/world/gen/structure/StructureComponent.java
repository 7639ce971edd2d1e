// Stand-in for Minecraft's StructureComponent: a piece that places blocks through its box and facing.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;

public abstract class StructureComponent {
    public StructureBoundingBox field_74887_e;
    /** The facing: each step turns the piece a quarter turn. */
    public int field_74885_f;
    public int field_74886_g;

    protected StructureComponent() {
    }

    protected StructureComponent(int type) {
        this.field_74886_g = type;
    }

    @SuppressWarnings("rawtypes")
    public static StructureComponent func_74883_a(List pieces, StructureBoundingBox box) {
        for (Object piece : pieces) {
            StructureComponent component = (StructureComponent) piece;
            if (component.field_74887_e != null && component.field_74887_e.func_78884_a(box)) return component;
        }
        return null;
    }

    public abstract boolean func_74875_a(World world, Random random, StructureBoundingBox box);

    /** The world x of the piece's x, z. */
    protected int func_74865_a(int x, int z) {
        switch (field_74885_f) {
            case 1: return field_74887_e.field_78893_d - z;
            case 2: return field_74887_e.field_78893_d - x;
            case 3: return field_74887_e.field_78897_a + z;
            default: return field_74887_e.field_78897_a + x;
        }
    }

    protected int func_74862_a(int y) {
        return field_74887_e.field_78895_b + y;
    }

    protected int func_74873_b(int x, int z) {
        switch (field_74885_f) {
            case 1: return field_74887_e.field_78896_c + x;
            case 2: return field_74887_e.field_78892_f - z;
            case 3: return field_74887_e.field_78892_f - x;
            default: return field_74887_e.field_78896_c + z;
        }
    }

    /** Places a block by id where the place lies inside the box being built. */
    protected void func_74864_a(World world, int blockId, int meta, int x, int y, int z, StructureBoundingBox box) {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        if (box.func_78890_b(wx, wy, wz)) world.setBlock(wx, wy, wz, Block.func_149729_e(blockId), meta);
    }

    /** A chest at the place, filled with count draws of the loot. */
    protected boolean func_74879_a(World world, StructureBoundingBox box, Random random, int x, int y, int z, WeightedRandomChestContent[] loot, int count) {
        int wx = func_74865_a(x, z), wy = func_74862_a(y), wz = func_74873_b(x, z);
        if (!box.func_78890_b(wx, wy, wz) || world.func_147439_a(wx, wy, wz) == Block.field_72077_au) return false;
        world.setBlock(wx, wy, wz, Block.field_72077_au, 0);
        TileEntityChest chest = new TileEntityChest();
        world.func_72837_a(wx, wy, wz, chest);
        WeightedRandomChestContent.generateChestContents(random, loot, chest, count);
        return true;
    }
}
