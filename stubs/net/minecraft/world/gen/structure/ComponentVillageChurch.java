// Stand-in for Minecraft's village church piece; the stand-in's church is an empty plot.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.world.World;

public class ComponentVillageChurch extends ComponentVillage {

    public ComponentVillageChurch() {
    }

    public ComponentVillageChurch(ComponentVillageStartPiece start, int type, Random random, StructureBoundingBox box, int facing) {
        super(start, type);
        this.field_74885_f = facing;
        this.field_74887_e = box;
    }

    @Override
    public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
        return true;
    }
}
