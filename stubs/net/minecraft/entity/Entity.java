// Stand-in for Minecraft's Entity: position, motion, size, riding, the tick and block collisions.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E, field_70123_F, field_70124_G, field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70129_M, field_70139_V;
    public float field_70143_R;
    public Random field_70146_Z = new Random();
    public Entity field_70153_n, field_70154_o;
    public boolean field_70158_ak, field_70178_ae;
    public int field_70118_ct, field_70117_cu, field_70116_cv;
    protected DataWatcher field_70180_af;

    /** The world is set first, then the watcher's ids, then entityInit. */
    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new DataWatcher();
        field_70180_af.func_75682_a(0, (byte) 0);
        field_70180_af.func_75682_a(1, (short) 300);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    public abstract void func_70037_a(NBTTagCompound tag);

    public abstract void func_70014_b(NBTTagCompound tag);

    public DataWatcher func_70096_w() { return field_70180_af; }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        field_70121_D.field_72336_d = field_70121_D.field_72340_a + width;
        field_70121_D.field_72334_f = field_70121_D.field_72339_c + width;
        field_70121_D.field_72337_e = field_70121_D.field_72338_b + height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float half = field_70130_N / 2.0F;
        double minY = y - field_70129_M + field_70139_V;
        field_70121_D.func_72324_b(x - half, minY, z - half, x + half, minY + field_70131_O, z + half);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = field_70126_B = yaw;
        field_70125_A = field_70127_C = pitch;
        func_70107_b(x, y, z);
    }

    /**
     * Unlike the game, y is not raised by field_70129_M before the entity is placed.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70080_a(x, y, z, yaw, pitch);
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    /** Keeps last tick's place; below the world it takes outOfWorld damage. */
    public void func_70030_z() {
        // The game's tick also handles fire, water and portals; this one keeps only the last place
        // and the check below the world.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        if (field_70163_u < -64.0D) func_70097_a(DamageSource.field_76380_i, 4.0F);
    }

    /** A rider ticks through its mount, which then places it. */
    public void updateRidden() {
        if (field_70154_o.field_70128_L) {
            field_70154_o = null;
            return;
        }
        field_70159_w = field_70181_x = field_70179_y = 0;
        func_70071_h_();
        if (field_70154_o != null) field_70154_o.func_70043_V();
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public EntityItem func_70099_a(ItemStack stack, float yOffset) {
        // Unlike the game, the dropped item gets no pickup delay, where the game sets 10 ticks.
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count, 0), 0.0F);
    }

    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        return StatCollector.func_74838_a("entity." + (name == null ? "generic" : name) + ".name");
    }

    public void func_70043_V() {
        if (field_70153_n != null) {
            field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.field_70129_M, field_70161_v);
        }
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    /** Mounts the entity, or with null gets off. */
    public void func_70078_a(Entity mount) {
        // Unlike the game, getting off does not set the entity on top of its old mount, and
        // mounting does not refuse a mount whose own mounts lead back to this entity.
        if (mount == null) {
            if (field_70154_o == null) return;
            field_70154_o.field_70153_n = null;
            field_70154_o = null;
            return;
        }
        if (field_70154_o != null) field_70154_o.field_70153_n = null;
        field_70154_o = mount;
        mount.field_70153_n = this;
    }

    public boolean func_70115_ae() {
        return field_70154_o != null;
    }

    public boolean func_70093_af() {
        return (field_70180_af.func_75683_a(0) & 2) != 0;
    }

    public void func_70095_a(boolean sneaking) {
        byte flags = field_70180_af.func_75683_a(0);
        field_70180_af.func_75692_b(0, (byte) (sneaking ? flags | 2 : flags & ~2));
    }

    public AxisAlignedBB func_70046_E() { return null; }

    public AxisAlignedBB func_70114_g(Entity other) { return null; }

    public boolean func_70104_M() { return false; }

    public boolean func_70067_L() { return false; }

    public float func_70111_Y() { return 0.1F; }

    public boolean func_70094_T() { return false; }

    public boolean func_96092_aw() { return true; }

    public float func_70047_e() { return 0.0F; }

    public boolean func_145774_a(Explosion explosion, World world, int x, int y, int z, Block block, float power) {
        return true;
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float func_70032_d(Entity other) {
        return (float) func_70011_f(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    /** Entities that touch push each other apart a little; a rider and its mount do not. */
    public void func_70108_f(Entity other) {
        // The game sizes the push by the larger of the x and z gaps and skips it under 0.01; here
        // the push is 0.05 along the line between them.
        if (other.field_70153_n == this || other.field_70154_o == this) return;
        double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
        double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
        other.field_70159_w += dx / distance * 0.05D;
        other.field_70179_y += dz / distance * 0.05D;
        field_70159_w -= dx / distance * 0.05D;
        field_70179_y -= dz / distance * 0.05D;
    }

    /** Counts the fall, and ends it on landing. */
    protected void func_70064_a(double dy, boolean onGround) {
        // Landing only resets the count here; the game first deals fall damage for the distance.
        if (onGround) {
            field_70143_R = 0.0F;
        } else if (dy < 0) {
            field_70143_R -= dy;
        }
    }

    /** Moves by the offsets, stopped by the blocks' collision boxes one axis at a time. */
    public void func_70091_d(double dx, double dy, double dz) {
        // No step-up, sneaking edge stop, no-clip or block touch handling, unlike the game's move.
        double[] wanted = {dx, dy, dz};
        double[] moved = {dx, dy, dz};
        List<AxisAlignedBB> boxes = field_70170_p.getCollidingBoundingBoxes(this, field_70121_D.func_72321_a(dx, dy, dz));
        for (int axis : new int[] {1, 0, 2}) {
            for (AxisAlignedBB box : boxes) moved[axis] = box.clip(field_70121_D, moved[axis], axis);
            double[] b = field_70121_D.bounds();
            b[axis] += moved[axis];
            b[axis + 3] += moved[axis];
            field_70121_D.func_72324_b(b[0], b[1], b[2], b[3], b[4], b[5]);
        }
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b + field_70129_M - field_70139_V;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
        field_70123_F = wanted[0] != moved[0] || wanted[2] != moved[2];
        field_70124_G = wanted[1] != moved[1];
        field_70122_E = field_70124_G && wanted[1] < 0;
        func_70064_a(moved[1], field_70122_E);
        if (wanted[0] != moved[0]) field_70159_w = 0;
        if (wanted[1] != moved[1]) field_70181_x = 0;
        if (wanted[2] != moved[2]) field_70179_y = 0;
    }
}
