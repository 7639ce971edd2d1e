// Stand-in for Minecraft's village start piece of an older version: the village's desert flag.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.world.World;

public class ComponentVillageStartPiece extends StructureComponent {
    public boolean field_74927_b;

    public ComponentVillageStartPiece(boolean desert) {
        this.field_74927_b = desert;
    }

    @Override
    public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
        return true;
    }
}
