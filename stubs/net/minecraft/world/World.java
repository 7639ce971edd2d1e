// Stand-in for Minecraft's World: blocks by position, entities and their tick; sounds and particles recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World {
    public static double MAX_ENTITY_RADIUS = 2.0D;
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** "name" of each sound played at an entity, and of each particle, in order. */
    public final List<String> sounds = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

    /** A client's world is remote; the server's is not. */
    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    private static List<Integer> at(int x, int y, int z) {
        List<Integer> key = new ArrayList<Integer>(3);
        key.add(x);
        key.add(y);
        key.add(z);
        return key;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(at(x, y, z));
        return block == null ? Block.air : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(at(x, y, z));
        return meta == null ? 0 : meta;
    }

    public void setBlock(int x, int y, int z, Block block, int meta) {
        blocks.put(at(x, y, z), block);
        metadata.put(at(x, y, z), meta);
        tileEntities.remove(at(x, y, z));
    }

    /**
     * Always true and notifies nothing; Minecraft returns false when the metadata is unchanged or
     * the place lies outside the world, and notifies as the flags ask.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(at(x, y, z), meta);
        return true;
    }

    public void func_72837_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(at(x, y, z), tileEntity);
    }

    public TileEntity getTileEntity(int x, int y, int z) {
        return tileEntities.get(at(x, y, z));
    }

    /** Every position is loaded. */
    public boolean func_72899_e(int x, int y, int z) {
        // Minecraft gives false for y outside 0 to 255 or an unloaded chunk.
        return true;
    }

    public boolean func_147445_c(int x, int y, int z, boolean fallback) {
        return func_147439_a(x, y, z).func_149662_c();
    }

    public boolean func_72962_a(EntityPlayer player, int x, int y, int z) {
        return true;
    }

    /** One above the highest block of the column. */
    public int getTopY(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (func_147439_a(x, y, z) != Block.air) return y + 1;
        }
        return 0;
    }

    /** The nearest block on the segment that a ray stops at. */
    public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
        MovingObjectPosition best = null;
        for (int x = MathHelper.func_76128_c(Math.min(from.field_72450_a, to.field_72450_a)); x <= MathHelper.func_76128_c(Math.max(from.field_72450_a, to.field_72450_a)); x++)
            for (int y = MathHelper.func_76128_c(Math.min(from.field_72448_b, to.field_72448_b)); y <= MathHelper.func_76128_c(Math.max(from.field_72448_b, to.field_72448_b)); y++)
                for (int z = MathHelper.func_76128_c(Math.min(from.field_72449_c, to.field_72449_c)); z <= MathHelper.func_76128_c(Math.max(from.field_72449_c, to.field_72449_c)); z++) {
                    Block block = func_147439_a(x, y, z);
                    MovingObjectPosition hit = block.func_149678_a(func_72805_g(x, y, z), false) ? block.getBounds(x, y, z).func_72327_a(from, to) : null;
                    if (hit != null && (best == null || hit.field_72307_f.func_72438_d(from) < best.field_72307_f.func_72438_d(from))) {
                        best = new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
                    }
                }
        return best;
    }

    public List<AxisAlignedBB> getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box) {
        // Blocks only; Minecraft also adds boxes of nearby entities, such as boats.
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76143_f(box.field_72336_d); x++)
            for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76143_f(box.field_72334_f); z++)
                for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76143_f(box.field_72337_e); y++)
                    func_147439_a(x, y, z).func_149743_a(this, x, y, z, box, list, entity);
        return list;
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    public EntityPlayer func_72924_a(String name) {
        for (Entity entity : field_72996_f) {
            if (entity instanceof EntityPlayer && entity.func_70005_c_().equals(name)) return (EntityPlayer) entity;
        }
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List func_72872_a(Class type, AxisAlignedBB box) {
        List found = new ArrayList();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && entity.field_70121_D.func_72326_a(box)) found.add(entity);
        }
        return found;
    }

    public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        particles.add(name);
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        sounds.add(name);
    }

    /** One tick: riders through their mounts, the rest on their own; the dead leave the world. */
    public void updateEntities() {
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            if (entity.field_70128_L) continue;
            if (entity.field_70154_o != null) {
                entity.updateRidden();
            } else {
                entity.func_70071_h_();
            }
        }
        for (int i = field_72996_f.size() - 1; i >= 0; i--) {
            if (field_72996_f.get(i).field_70128_L) field_72996_f.remove(i);
        }
    }
}
