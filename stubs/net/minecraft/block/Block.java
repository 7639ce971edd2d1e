// Stand-in for Minecraft's Block: blocks by id with their bounds, under both versions' names.
package net.minecraft.block;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
    public static final Block[] field_71973_m = new Block[4096];

    public static final Block air = new Block(0, false, false);
    public static final Block stone = new Block(1, true, true);
    public static final Block field_71980_u = new Block(2, true, true); // grass
    public static final Block cobblestone = new Block(4, true, true);
    public static final Block planks = new BlockWood(5);
    public static final Block field_71939_E = new Block(12, true, true); // sand
    public static final Block glass = new Block(20, false, true);
    public static final Block sandStone = new Block(24, true, true);
    public static final Block wool = new Block(35, true, true);
    public static final Block field_72079_ak = new Block(43, true, true); // double stone slab
    public static final Block field_72085_aj = new Block(44, false, true).bounds(0, 0, 0, 1, 0.5, 1); // stone slab
    public static final Block stairs = new BlockStairs(53);
    public static final Block field_72077_au = new Block(54, false, true).bounds(0.0625, 0, 0.0625, 0.9375, 0.875, 0.9375); // chest
    public static final Block field_72053_aD = new Block(63, false, false); // standing sign
    public static final Block door = new BlockDoor(64);
    /**
     * In Minecraft, rails, levers and vines have no collision box, and doors and stairs are not
     * full cubes; these subclasses keep this base class's solid full cube.
     */
    public static final Block rail = new BlockRail(66);
    public static final Block field_72042_aI = new Block(68, false, false); // wall sign
    public static final Block lever = new BlockLever(69);
    public static final Block vine = new BlockVine(106);
    public static final Block field_82512_cj = new Block(144, false, true); // skull

    public final int field_71990_ca;
    private final boolean opaque, solid;
    private double[] bounds = {0, 0, 0, 1, 1, 1};

    protected Block(int id, boolean opaque, boolean solid) {
        this.field_71990_ca = id;
        this.opaque = opaque;
        this.solid = solid;
        // A taken id is overwritten silently here; Minecraft's Block constructor refuses it with
        // an IllegalArgumentException.
        field_71973_m[id] = this;
    }

    public Block(int id) {
        this(id, false, true);
    }

    private Block bounds(double... bounds) {
        this.bounds = bounds;
        return this;
    }

    /** Unknown ids are air. */
    public static Block func_149729_e(int id) {
        return id > 0 && id < field_71973_m.length && field_71973_m[id] != null ? field_71973_m[id] : air;
    }

    public boolean func_149662_c() {
        return opaque;
    }

    public boolean isAir(World world, int x, int y, int z) {
        return this == air;
    }

    /** Whether a ray or a collision scan stops at the block. */
    public boolean func_149678_a(int meta, boolean hitLiquids) {
        return this != air;
    }

    public AxisAlignedBB getBounds(int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + bounds[0], y + bounds[1], z + bounds[2], x + bounds[3], y + bounds[4], z + bounds[5]);
    }

    /** Adds the block's collision box where it meets the mask; blocks one walks through have none. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = getBounds(x, y, z);
        if (solid && mask.func_72326_a(box)) list.add(box);
    }
}
