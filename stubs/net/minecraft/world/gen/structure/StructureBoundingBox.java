// Stand-in for Minecraft's StructureBoundingBox: a box of whole blocks.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox {
    public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        field_78897_a = minX;
        field_78895_b = minY;
        field_78896_c = minZ;
        field_78893_d = maxX;
        field_78894_e = maxY;
        field_78892_f = maxZ;
    }

    /**
     * A piece of width (across) by length (ahead), placed at x, y, z and facing south (0), west
     * (1), north (2) or east (3); the offsets move it across, up and ahead.
     */
    public static StructureBoundingBox func_78889_a(int x, int y, int z, int offAcross, int offUp, int offAhead, int width, int height, int length, int facing) {
        int minY = y + offUp, maxY = minY + height - 1;
        switch (facing) {
            // The ahead offset is subtracted here for facings 1 and 2; Minecraft adds it for every
            // facing.
            case 1: return new StructureBoundingBox(x - offAhead - length + 1, minY, z + offAcross, x - offAhead, maxY, z + offAcross + width - 1);
            case 2: return new StructureBoundingBox(x + offAcross, minY, z - offAhead - length + 1, x + offAcross + width - 1, maxY, z - offAhead);
            case 3: return new StructureBoundingBox(x + offAhead, minY, z + offAcross, x + offAhead + length - 1, maxY, z + offAcross + width - 1);
            default: return new StructureBoundingBox(x + offAcross, minY, z + offAhead, x + offAcross + width - 1, maxY, z + offAhead + length - 1);
        }
    }

    public boolean func_78884_a(StructureBoundingBox other) {
        return field_78893_d >= other.field_78897_a && field_78897_a <= other.field_78893_d && field_78892_f >= other.field_78896_c
                && field_78896_c <= other.field_78892_f && field_78894_e >= other.field_78895_b && field_78895_b <= other.field_78894_e;
    }

    public boolean func_78890_b(int x, int y, int z) {
        return x >= field_78897_a && x <= field_78893_d && z >= field_78896_c && z <= field_78892_f && y >= field_78895_b && y <= field_78894_e;
    }
}
