// Stand-in for Minecraft's village piece of an older version: ground level, desert blocks, villagers.
package net.minecraft.world.gen.structure;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;

public abstract class ComponentVillage extends StructureComponent {
    protected boolean field_143014_b;
    /** The piece's ground level, found by its first build; -1 until then. */
    protected int field_143015_k = -1;

    protected ComponentVillage() {
    }

    protected ComponentVillage(ComponentVillageStartPiece start, int type) {
        super(type);
        if (start != null) field_143014_b = start.field_74927_b;
    }

    protected static boolean func_74895_a(StructureBoundingBox box) {
        return box != null && box.field_78895_b > 10;
    }

    /** The mean ground height over the piece's columns inside the box, or -1 without any. */
    protected int func_74889_b(World world, StructureBoundingBox box) {
        int sum = 0, columns = 0;
        for (int x = field_74887_e.field_78897_a; x <= field_74887_e.field_78893_d; x++)
            for (int z = field_74887_e.field_78896_c; z <= field_74887_e.field_78892_f; z++) {
                if (box.func_78890_b(x, box.field_78895_b, z)) {
                    sum += world.getTopY(x, z);
                    columns++;
                }
            }
        return columns == 0 ? -1 : sum / columns;
    }

    /** In a desert village cobblestone and planks are built of sandstone. */
    protected int func_74890_d(int blockId, int meta) {
        if (field_143014_b && (blockId == Block.cobblestone.field_71990_ca || blockId == Block.planks.field_71990_ca)) return Block.sandStone.field_71990_ca;
        return blockId;
    }

    protected int func_74892_e(int blockId, int meta) {
        return meta;
    }

    @Override
    protected void func_74864_a(World world, int blockId, int meta, int x, int y, int z, StructureBoundingBox box) {
        super.func_74864_a(world, func_74890_d(blockId, meta), func_74892_e(blockId, meta), x, y, z, box);
    }

    /** count villagers at the piece's x, y, z. */
    protected void func_74893_a(World world, StructureBoundingBox box, int x, int y, int z, int count) {
        for (int i = 0; i < count; i++) {
            EntityVillager villager = new EntityVillager(world);
            villager.func_70012_b(func_74865_a(x + i, z) + 0.5D, func_74862_a(y), func_74873_b(x + i, z) + 0.5D, 0.0F, 0.0F);
            world.func_72838_d(villager);
        }
    }
}
