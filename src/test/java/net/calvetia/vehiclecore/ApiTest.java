/*
 * Uses the vehicle core registry the way another mod would: it registers a vehicle entity,
 * vehicle, tool, recipe and plain items, and a spawn egg. It checks that failed reflective
 * construction throws with its cause attached and registers nothing. It also covers sound naming,
 * the angle and sign helpers, and reading an MCEdit schematic with extended block ids and tile
 * entities. Finally it covers rotating block metadata by facing, and ray checks for walls and for
 * the entity in sight. The nested classes supply subclasses with the constructor shapes the
 * registry looks for.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.PokeCycles;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.vehiclecore.items.ItemTools;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.SoundRegistry.SoundType;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.MCEditSchematic;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.utils.Utilities;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class ApiTest {
    /**
     * A bare Acro Bike subclass, so registration runs on a class the mod did not register itself.
     */
    public static class TestBike extends EntityAcroBike {
        public TestBike(World world) {
            super(world);
        }
    }

    /**
     * Custom vehicle items need a (String name, Class vehicle) constructor for the registry to
     * build them. ItemVehicle itself lacks one, as the failure test shows.
     */
    public static class CustomItem extends ItemVehicle {
        public CustomItem(String name, Class vehicle) {
            super("mymod", name, vehicle);
        }
    }

    /**
     * Custom tools need a (String name) constructor. The fixed 7 here is replaced by the amount
     * passed at registration, since the drill reports 5.
     */
    public static class CustomTool extends ItemTools {
        public CustomTool(String name) {
            super("mymod", name, 7);
        }
    }

    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
    }

    static String name(Item item) {
        // Reads the shown name through an item stack, the way the game displays it.
        return new ItemStack(item).func_82833_r();
    }

    @Test
    public void vehicleRegistryRegistersAnotherModsVehiclesAndItems() {
        VehicleRegistry.registerVehicle(PokeCycles.instance, TestBike.class, "TestBike", "Test");
        // The vehicle is registered under PokeCycles as the fourth entry, after the mod's own
        // three, with id 3.
        assertEquals("PokeCycles:TestBike:3", EntityRegistry.modEntities.get(3));
        ItemVehicle item = VehicleRegistry.createVehicleItem("mymod", "testBike", "Test", TestBike.class);
        assertSame(item, GameRegistry.items.get("testBike"));
        // Vehicle item names get a prefix added, while tool, recipe and plain items show the name
        // as given.
        assertEquals("崭新的Test", name(item));
        World world = Game.world(false);
        // Using the item on the block at 0, 63, 0 spawns the vehicle as the world's second entity,
        // after the player.
        item.func_77648_a(new ItemStack(item), Game.player(world, "P", 3, 3), world, 0, 63, 0, 1, 0, 0, 0);
        assertEquals(TestBike.class, world.field_72996_f.get(1).getClass());
        CustomItem custom = VehicleRegistry.registerCustomVehicleItem("mymod", CustomItem.class, "customBike", "Custom", TestBike.class);
        assertSame(custom, GameRegistry.items.get("customBike"));
        assertEquals("崭新的Custom", name(custom));
        ItemTools spanner = VehicleRegistry.createToolItem("mymod", "spanner", "Spanner", 3);
        assertEquals(3, spanner.healAmount);
        assertEquals("Spanner", name(spanner));
        assertEquals(5, VehicleRegistry.registerCustomToolItem("mymod", CustomTool.class, "drill", "Drill", 5).healAmount);
        assertEquals("Drill", name(GameRegistry.items.get("drill")));
        assertEquals("Gear", name(VehicleRegistry.createRecipeItem("mymod", "gear", "Gear")));
        assertEquals("Coin", name(VehicleRegistry.registerCustomItem(Item.class, "mymod", "coin", "Coin")));
        // Egg id 200 maps to the class and to an egg entry whose first field is 200.
        VehicleRegistry.registerEgg(TestBike.class, 200);
        assertEquals(TestBike.class, EntityList.field_75623_d.get(200));
        assertEquals(200, EntityList.field_75627_a.get(200).field_75613_a);
    }

    /**
     * Fails unless the code throws. With a null cause it must be a NullPointerException; otherwise
     * the exception's cause must be an instance of the given class, which is where the registry
     * places reflective failures.
     */
    static void fails(Runnable code, Class<?> cause) {
        try {
            code.run();
            fail();
        } catch (RuntimeException ex) {
            assertTrue(cause == null ? ex instanceof NullPointerException : cause.isInstance(ex.getCause()));
        }
    }

    @Test
    public void registryFailsLoudlyOnAMissingConstructorOrAnUnloadedMod() {
        fails(() -> VehicleRegistry.registerCustomVehicleItem("mymod", ItemVehicle.class, "plain", "x", TestBike.class), NoSuchMethodException.class);
        fails(() -> VehicleRegistry.registerCustomToolItem("mymod", ItemTools.class, "plainTool", "x", 1), NoSuchMethodException.class);
        // Registering under an object that is not a loaded mod throws NullPointerException.
        fails(() -> VehicleRegistry.registerVehicle(new Object(), TestBike.class, "Orphan", "x"), null);
        // Failed registrations leave no item behind under either name.
        assertFalse(GameRegistry.items.containsKey("plain") || GameRegistry.items.containsKey("plainTool"));
    }

    @Test
    public void soundNamesToolSoundsAndMath() {
        // "assets/" paths become "modid:file"; the name ends at the dot, less trailing digits
        assertEquals("mymod:engine", SoundRegistry.registerVehicleSound("assets/mymod/sound/engine1.ogg"));
        // The sound list keeps the full name with digits and extension, mymod:engine1.ogg, while
        // the returned name drops both.
        String[] sounds = SoundRegistry.getSounds();
        assertEquals("mymod:engine1.ogg", sounds[sounds.length - 1]);
        assertEquals("mymod:horn", SoundRegistry.registerVehicleSound("mymod:horn.ogg"));
        ItemTools tool = new ItemTools("mymod", "t", 1), other = new ItemTools("mymod", "t", 1);
        // Tool sounds are stored per tool instance and per type, and an unregistered type on a
        // known tool gives null.
        assertEquals("mymod:click", SoundRegistry.registerToolSound("mymod:click2.ogg", tool, SoundType.REPAIR_COMPLETE));
        assertEquals("mymod:click", SoundRegistry.getToolSoundForType(tool, SoundType.REPAIR_COMPLETE));
        assertNull(SoundRegistry.getToolSoundForType(tool, SoundType.REPAIR_INCOMPLETE));
        try {
            // A tool instance with no sounds registered throws instead of returning null.
            SoundRegistry.getToolSoundForType(other, SoundType.REPAIR_COMPLETE);
            fail("sounds are kept per tool instance");
        } catch (NullPointerException ex) {
        }
        assertEquals(MathTools.PI_d, MathTools.degToRads_d(180), 1e-6);
        // Examples: -190 plus 360 gives 170, 540 lands on -180, and -180 itself yields 180.
        assertEquals(170, MathTools.wrapDeg180_d(-190), 0);
        assertEquals(-180, MathTools.wrapDeg180_d(540), 0);
        assertEquals(180, MathTools.wrapDeg180_d(-180), 0);
        assertEquals(1, MathTools.wrapRadNegPiToPi_d(1), 0);
        assertEquals(-MathTools.PI_d / 2, MathTools.wrapRadNegPiToPi_d(3 * MathTools.PI_d / 2), 1e-9);
        assertEquals(MathTools.PI_f / 2, MathTools.wrapRadNegPiToPi_f(-3 * MathTools.PI_f / 2), 1e-5);
        // sqrt((3*3 + 4*4) / 2) is sqrt(12.5).
        assertEquals(Math.sqrt(12.5), MathTools.rootMeanSquare(3, 4), 1e-12);
        assertEquals(-1f, MathTools.signum(-2), 0);
        assertEquals(0f, MathTools.signum(0), 0);
        assertEquals(1f, MathTools.signum(5), 0);
    }

    @Test
    public void schematicReadsHighIdsAndTileEntitiesAndRotatesMetadata() throws Exception {
        CompoundBinaryTag chest = CompoundBinaryTag.builder().putString("id", "Chest").putInt("x", 1).putInt("y", 0).putInt("z", 1).build();
        // A 2 by 1 by 2 schematic with four block bytes, four data bytes, one AddBlocks byte and
        // one chest tile entity.
        CompoundBinaryTag nbt = CompoundBinaryTag.builder().putShort("Width", (short) 2).putShort("Height", (short) 1).putShort("Length", (short) 2)
                .putByteArray("Blocks", new byte[] {5, 5, (byte) 200, 1}).putByteArray("Data", new byte[] {0, 1, 2, 3})
                .putByteArray("AddBlocks", new byte[] {0x21}).put("TileEntities", ListBinaryTag.builder().add(chest).build()).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BinaryTagIO.writer().write(nbt, out, BinaryTagIO.Compression.GZIP);
        // read from a deflated stream, as from a jar, whose available() is 1 until its end
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(deflated)) {
            d.write(out.toByteArray());
        }
        MCEditSchematic s = new MCEditSchematic(new InflaterInputStream(new ByteArrayInputStream(deflated.toByteArray())));
        // AddBlocks: low nibble for even indices, high nibble for odd ones, none past its end
        assertEquals(0x105, s.getBlockID(0, 0, 0));
        assertEquals(0x205, s.getBlockID(1, 0, 0));
        assertEquals(200, s.getBlockID(0, 0, 1));
        assertEquals(1, s.getBlockID(1, 0, 1));
        // Index 2 of Data holds 2.
        assertEquals(2, s.getBlockMeta(0, 0, 1));
        assertNull(s.getTileEntity(0, 0, 0));
        // The chest's tile entity takes its position from the schematic, so z is 1.
        assertEquals(1, ((TileEntityChest) s.getTileEntity(1, 0, 1)).field_145849_e);
        // When a row fails, the message names its block id, meta and facing.
        int[][] cases = { // block id, meta, facing, rotated meta
            {53, 0, 1, 2}, {53, 4, 1, 6}, {53, 0, 2, 1}, {53, 0, -1, 0},
            {64, 8, 1, 8}, {64, 3, 1, 0}, {64, 5, 1, 6},
            {69, 4, 1, 1}, {69, 5, 1, 6}, {69, 7, 1, 0}, {69, 9, 1, 11},
            {66, 0, 1, 1}, {66, 2, 1, 5}, {66, 9, 1, 6},
            {106, 8, 1, 1}, {106, 1, 2, 4},
            {63, 10, 1, 14}, {63, 13, 1, 1},
            {68, 4, 3, 2}, {68, 0, 1, 0}};
        for (int[] c : cases)
            assertEquals(c[0] + ":" + c[1] + "@" + c[2], c[3], s.getRotatedMetadata(Block.field_71973_m[c[0]], c[1], c[2]));
    }

    @Test
    public void utilitiesFindTheWallAndTheEntityInSight() {
        World world = Game.world(false);
        EntityPlayer viewer = Game.player(world, "Viewer", 0.5, 0.5);
        viewer.func_70012_b(0.5, 65, 0.5, 0, 0); // looking along +z at y 65
        world.setBlock(0, 65, 1, Block.glass, 0);
        world.setBlock(0, 65, 3, Block.glass, 0);
        world.setBlock(0, 65, 6, Block.stone, 0);
        EntityPlayer far = Game.player(world, "Far", 0.5, 5.5), near = Game.player(world, "Near", 0.5, 4.5), hidden = Game.player(world, "Hidden", 0.5, 8.5);
        // the glass is seen through; the stone face is 5.5 away, beyond a limit of 5
        assertEquals(5.5, Utilities.getDistanceToClosestSolidWall(viewer, 1, 10), 1e-9);
        assertEquals(5, Utilities.getDistanceToClosestSolidWall(viewer, 1, 5), 0);
        assertEquals(3, Utilities.getDistanceToClosestSolidWall(viewer, 1, 3), 0);
        // Near, at z 4.5, is in clear sight, while Hidden, at z 8.5, stands behind the stone.
        assertTrue(Utilities.isTargetting(10, 1, viewer, near));
        assertFalse(Utilities.isTargetting(10, 1, viewer, hidden));
        assertSame(near, Utilities.getClosestLivingEntity(10, 1, viewer, EntityPlayer.class, null));
        // Passing near as the excluded entity returns the next closest player, far.
        assertSame(far, Utilities.getClosestLivingEntity(10, 1, viewer, EntityPlayer.class, near));
        world.field_72996_f.remove(near);
        world.field_72996_f.remove(far);
        // With near and far removed from the world, no player in clear sight remains, so the
        // result is null.
        assertNull(Utilities.getClosestLivingEntity(10, 1, viewer, EntityPlayer.class, null));
    }
}
