// Stand-in for Minecraft's AxisAlignedBB: a box with the collision and ray helpers entities use.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX; field_72338_b = minY; field_72339_c = minZ;
        field_72336_d = maxX; field_72337_e = maxY; field_72334_f = maxZ;
        return this;
    }

    public AxisAlignedBB func_72329_c() {
        return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    /** Grown toward the direction of the move. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    /** Grown on both sides. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_72325_c(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** The smallest box holding both. */
    public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.min(field_72340_a, other.field_72340_a), Math.min(field_72338_b, other.field_72338_b), Math.min(field_72339_c, other.field_72339_c),
                Math.max(field_72336_d, other.field_72336_d), Math.max(field_72337_e, other.field_72337_e), Math.max(field_72334_f, other.field_72334_f));
    }

    /** Overlap with some volume; touching faces do not count. */
    public boolean func_72326_a(AxisAlignedBB other) {
        return other.field_72336_d > field_72340_a && other.field_72340_a < field_72336_d && other.field_72337_e > field_72338_b
                && other.field_72338_b < field_72337_e && other.field_72334_f > field_72339_c && other.field_72339_c < field_72334_f;
    }

    public double[] bounds() {
        return new double[] {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f};
    }

    /** How far mover may go by d along an axis (0 x, 1 y, 2 z) before it meets this box. */
    public double clip(AxisAlignedBB mover, double d, int axis) {
        double[] a = bounds(), m = mover.bounds();
        for (int i = 0; i < 3; i++) {
            if (i != axis && (m[i + 3] <= a[i] || m[i] >= a[i + 3])) return d;
        }
        if (d > 0 && m[axis + 3] <= a[axis]) return Math.min(d, a[axis] - m[axis + 3]);
        if (d < 0 && m[axis] >= a[axis + 3]) return Math.max(d, a[axis + 3] - m[axis]);
        return d;
    }

    /** Where the segment from one point to the other first crosses a face; null when it misses. */
    public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to) {
        double[] b = bounds();
        double[] p = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
        double[] d = {to.field_72450_a - p[0], to.field_72448_b - p[1], to.field_72449_c - p[2]};
        double best = 2;
        int face = -1;
        for (int i = 0; i < 6; i++) {
            int axis = i % 3;
            // Only an exact zero step skips a face here; Minecraft's Vec3 also skips a step whose
            // square is below about 1e-7.
            double t = d[axis] == 0 ? -1 : (b[i] - p[axis]) / d[axis];
            boolean onFace = t >= 0 && t <= 1 && t < best;
            for (int j = 0; j < 3 && onFace; j++) {
                onFace = j == axis || (p[j] + d[j] * t >= b[j] && p[j] + d[j] * t <= b[j + 3]);
            }
            if (onFace) {
                best = t;
                face = i;
            }
        }
        if (face < 0) return null;
        return new MovingObjectPosition(0, 0, 0, new int[] {4, 0, 2, 5, 1, 3}[face], Vec3.func_72443_a(p[0] + d[0] * best, p[1] + d[1] * best, p[2] + d[2] * best));
    }
}
