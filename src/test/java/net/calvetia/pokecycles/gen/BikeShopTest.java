/*
 * Checks the bike shop village piece: its weight, its limit of one per village, and its refusal
 * when another piece already fills the spot. It also checks a build split across two chunk boxes,
 * which must place blocks, rotated sign metadata, a loot chest, the merchant and two shop-owned
 * bikes exactly once. A desert start piece switches the piece's block substitutions to sandstone.
 * The weight is looked up once from the registry and reused by every build.
 */
package net.calvetia.pokecycles.gen;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.ComponentVillageStartPiece;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureVillagePieceWeight;

public class BikeShopTest {
    static StructureVillagePieceWeight weight;

    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
        // Scans the registry's piece weights for the one whose class is BikeShopGen. If none is
        // found, weight stays null for every build.
        for (StructureVillagePieceWeight w : VillagerRegistry.getVillagePieceWeights(new Random(), 0))
            if (w.pieceClass == BikeShopGen.class) weight = w;
    }

    /** The village generator asks for the piece at x 7, y 64, z -9, facing 1. */
    static BikeShopGen build(boolean desert, List<Object> pieces) {
        // Returns null when the piece's box collides with a piece already in the list, which
        // weightAndFreeBox relies on.
        return (BikeShopGen) VillagerRegistry.buildComponent(weight, new ComponentVillageStartPiece(desert), pieces, new Random(), 7, 64, -9, 1, 0);
    }

    @Test
    public void weightAndFreeBox() {
        assertEquals(100, weight.weight);
        // A limit of 1 caps the shop at one per village.
        assertEquals(1, weight.limit);
        List<Object> pieces = new ArrayList<Object>();
        BikeShopGen shop = build(false, pieces);
        assertNotNull(shop);
        pieces.add(shop);
        // With the first shop in the list, a second request at the same spot yields no piece.
        assertNull(build(false, pieces));
    }

    @Test
    public void buildsShopOnceWithRotatedSigns() {
        World world = Game.world(false);
        // the western chunk's ground is a block higher
        for (int x = -16; x <= 0; x++)
            for (int z = -16; z <= 16; z++) world.setBlock(x, 64, z, Block.stone, 0);
        BikeShopGen shop = build(false, new ArrayList<Object>());
        // two chunks, each building its part of the piece at the height the first one found
        shop.func_74875_a(world, new Random(), new StructureBoundingBox(1, 0, -16, 16, 255, 16));
        // the eastern pass leaves the western cells, their tile entities and entities alone
        assertNull(world.getTileEntity(0, 66, 7));
        assertEquals(0, world.func_72805_g(0, 66, 7));
        // Only the Mach bike lies east of x 0, so after the first pass the world holds exactly one
        // entity.
        assertEquals(1, world.field_72996_f.size());
        assertTrue(world.field_72996_f.get(0) instanceof EntityMachBike);
        // The second pass adds the western blocks, the merchant and the Acro Bike without placing
        // the Mach bike again.
        shop.func_74875_a(world, new Random(), new StructureBoundingBox(-16, 0, -16, 0, 255, 16));
        // the box is x -8..7, z -9..8; facing 1 puts local x, z at world 7 - z, -9 + x
        assertEquals(Block.cobblestone, world.func_147439_a(0, 63, 0));
        assertEquals(Block.cobblestone, world.func_147439_a(5, 63, 0));
        // With facing 1, the sign at world 0, 66, 7 gets metadata 2 and its own tile entity.
        assertEquals(Block.field_72042_aI, world.func_147439_a(0, 66, 7));
        assertEquals(2, world.func_72805_g(0, 66, 7));
        assertTrue(world.getTileEntity(0, 66, 7) instanceof TileEntitySign);
        assertEquals(Block.field_72053_aD, world.func_147439_a(-1, 64, -4));
        assertEquals(8, world.func_72805_g(-1, 64, -4));
        TileEntityChest chest = (TileEntityChest) world.getTileEntity(-7, 64, -7);
        int stacks = 0;
        // Chest contents are random: each filled slot must hold one of three items, and at least
        // one slot must be filled.
        for (ItemStack s : chest.items) {
            if (s == null) continue;
            stacks++;
            assertTrue(s.func_77973_b() == Items.field_151042_j || s.func_77973_b() == Items.field_151055_y || s.func_77973_b() == Items.field_151116_aA);
        }
        assertTrue(stacks > 0);

        List<Entity> merchants = new ArrayList<Entity>(), acro = new ArrayList<Entity>(), mach = new ArrayList<Entity>();
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityBikeShopMerchant) merchants.add(e);
            if (e instanceof EntityAcroBike) acro.add(e);
            if (e instanceof EntityMachBike) mach.add(e);
        }
        assertEquals(1, merchants.size());
        assertEquals(1, acro.size());
        assertEquals(1, mach.size());
        // The merchant stands at x -5, z 1, exactly on whole coordinates.
        assertEquals(-5.0, merchants.get(0).field_70165_t, 0.0);
        assertEquals(1.0, merchants.get(0).field_70161_v, 0.0);
        // Both bikes are owned by "Bike Shop" and each carries the item matching its kind.
        assertEquals("Bike Shop", ((EntityAcroBike) acro.get(0)).getOwner());
        assertEquals(MyItems.acroBike, ((EntityAcroBike) acro.get(0)).item);
        assertEquals("Bike Shop", ((EntityMachBike) mach.get(0)).getOwner());
        assertEquals(MyItems.machBike, ((EntityMachBike) mach.get(0)).item);
    }

    @Test
    public void desertVillageBuildsInSandstone() {
        World world = Game.world(false);
        // facing 3 at x -10: local x, z at world -10 + z, 8 - x; the wall sign faces south (3)
        BikeShopGen shop = (BikeShopGen) VillagerRegistry.buildComponent(weight, new ComponentVillageStartPiece(true), new ArrayList<Object>(), new Random(), -10, 64, -9, 3, 0);
        shop.func_74875_a(world, new Random(), new StructureBoundingBox(-16, 0, -16, 16, 255, 16));
        assertEquals(Block.sandStone, world.func_147439_a(0, 63, 0));
        assertEquals(3, world.func_72805_g(-3, 66, -8));
        // the piece's own substitutions follow the start piece's flag
        assertEquals(Block.field_71939_E.field_71990_ca, shop.func_74890_d(Block.field_71980_u.field_71990_ca, 0));
        assertEquals(1, shop.func_74892_e(Block.field_72085_aj.field_71990_ca, 0));
        BikeShopGen plain = build(false, new ArrayList<Object>());
        assertEquals(Block.field_71980_u.field_71990_ca, plain.func_74890_d(Block.field_71980_u.field_71990_ca, 0));
        assertEquals(0, plain.func_74892_e(Block.field_72085_aj.field_71990_ca, 0));
    }
}
