/*
 * Tests on a client whose integrated server runs the bikes. It covers how interact claims, mounts,
 * refuses or repairs, when the start sound plays, which damage counts and how much, and what
 * destroyed bikes drop. It reuses bike and last from BikeItemTest, and lastLoaded fails unless the
 * newest played sound name is registered in the client's sound pool. damageRules changes the
 * static invulnerableVehicles flag and restores it in a finally block, so later tests in the same
 * run see it off.
 */
package net.calvetia.vehiclecore;

import static net.calvetia.vehiclecore.BikeItemTest.bike;
import static net.calvetia.vehiclecore.BikeItemTest.last;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Launcher;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** On a client, whose integrated server runs the bikes and whose sound pool must hold the names they play. */
public class BikeRulesTest {
    @BeforeClass
    public static void start() {
        Game.start(Side.CLIENT);
    }

    /** The last sound played in the world, if the client's pool loaded it on SoundLoadEvent. */
    static String lastLoaded(World world) {
        // world.sounds holds the names played so far, in order; last throws if none was played.
        String name = last(world.sounds);
        // The sound name is the assertion message, so a failure says which name the pool lacks.
        assertTrue(name, Launcher.Client.sounds.field_77379_b.byName.containsKey(name));
        return name;
    }

    static DamageSource hit(EntityPlayer player) {
        // A player-caused source, so the bike can tell its owner from a stranger and from its
        // rider.
        return DamageSource.func_76365_a(player);
    }

    @Test
    public void interactClaimsMountsOrRefuses() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0), gary = Game.player(world, "Gary", 3, 0);
        // A null owner leaves the bike unclaimed, so the first player to interact becomes the
        // owner and mounts.
        EntityAcroBike bike = bike(world, null);
        assertTrue(bike.func_70085_c(ash));
        assertEquals("Ash", bike.getOwner());
        assertEquals("您成为了这辆车的主人呢！", ash.chat.get(0));
        assertSame(bike, ash.field_70154_o);
        // Dismounting Ash means later checks of his riding entity start from null.
        ash.func_70078_a(null);
        // others are told it is locked
        assertTrue(bike.func_70085_c(gary));
        assertEquals("这辆车被锁住了呢，它貌似不属于您哦！", last(gary.chat));
        assertNull(gary.field_70154_o);
        // a shop bike answers creative players only
        EntityAcroBike shop = bike(world, "Bike Shop");
        // Ash is not creative, so the shop bike returns false and does not mount him.
        assertFalse(shop.func_70085_c(ash));
        assertNull(ash.field_70154_o);
        gary.field_71075_bZ.field_75098_d = true;
        assertTrue(shop.func_70085_c(gary));
        assertSame(shop, gary.field_70154_o);
        gary.func_70078_a(null);
        // a creative player rides anyone's bike
        assertTrue(bike.func_70085_c(gary));
        assertSame(bike, gary.field_70154_o);
        // a dead bike refuses
        EntityAcroBike dead = bike(world, "Ash");
        dead.func_70606_j(0);
        // At health 0 even the owner gets false.
        assertFalse(dead.func_70085_c(ash));
        assertNull(ash.field_70154_o);
    }

    @Test
    public void toolsRepairUpToMaxAndWearOut() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0);
        EntityAcroBike bike = bike(world, "Ash");
        // 26 of 30, so a repair has room.
        bike.func_70606_j(26);
        ItemStack wrench = new ItemStack(MyItems.wrench);
        ash.func_70062_b(0, wrench);
        assertTrue(bike.func_70085_c(ash));
        // One wrench use raises health by 2, from 26 to 28. It costs the wrench 1 damage and does
        // not mount the owner.
        assertEquals(28, bike.func_110143_aJ(), 0);
        assertEquals("PokeCycles:ratchet", lastLoaded(world));
        assertEquals(1, wrench.func_77960_j());
        assertSame(wrench, ash.func_70694_bm());
        assertNull(ash.field_70154_o);
        // capped at max with the complete sound; the worn-out tool breaks
        bike.func_70606_j(29);
        // A wrench already at 24 damage breaks on this use, leaving the held slot empty.
        wrench.func_77964_b(24);
        bike.func_70085_c(ash);
        assertEquals(30, bike.func_110143_aJ(), 0);
        assertEquals("PokeCycles:airWrench", lastLoaded(world));
        assertNull(ash.func_70694_bm());
        // at full health a tool is not used: the owner mounts
        ItemStack hammer = new ItemStack(MyItems.hammer);
        ash.func_70062_b(0, hammer);
        bike.func_70085_c(ash);
        assertEquals(0, hammer.func_77960_j());
        assertSame(bike, ash.field_70154_o);
    }

    @Test
    public void theStartSoundPlaysOncePerMount() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0);
        EntityAcroBike bike = bike(world, "Ash");
        bike.func_70085_c(ash);
        // Five ticks after mounting give exactly one sound, the start sound.
        for (int i = 0; i < 5; i++) world.updateEntities();
        assertEquals(1, world.sounds.size());
        assertEquals("PokeCycles:bikeStart", lastLoaded(world));
        ash.func_70078_a(null);
        // Twenty ticks unmounted, then a remount and one tick, give a second start sound.
        for (int i = 0; i < 20; i++) world.updateEntities();
        ash.func_70078_a(bike);
        world.updateEntities();
        assertEquals(2, world.sounds.size());
    }

    @Test
    public void damageRules() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0), gary = Game.player(world, "Gary", 3, 0);
        EntityAcroBike bike = bike(world, "Ash");
        // a stranger may not damage it; the owner does, less the absorbed tenth
        assertFalse(bike.func_70097_a(hit(gary), 10));
        assertEquals("This is not your vehicle to damage!", last(gary.chat));
        assertTrue(bike.func_70097_a(hit(ash), 10));
        // Ash's hit of 10 takes 9, so health goes from 30 to 21.
        assertEquals(21, bike.func_110143_aJ(), 1e-5);
        // parked, lava and a fall hurt, less what the bike absorbs
        EntityVehicleCore acro = bike(world, "Ash"), mach = new EntityMachBike(world);
        assertTrue(acro.func_70097_a(new DamageSource("lava"), 5));
        // Lava of 5 takes 4.5, leaving 25.5 of 30.
        assertEquals(30 - 4.5F, acro.func_110143_aJ(), 1e-5);
        assertTrue(mach.func_70097_a(new DamageSource("fall"), 6));
        // The Mach bike loses the whole 6 from the fall.
        assertEquals(mach.func_110138_aP() - 6, mach.func_110143_aJ(), 1e-5);
        // ridden: the rider's own hits and some sources are ignored
        ash.func_70078_a(bike);
        assertFalse(bike.func_70097_a(hit(ash), 10));
        // With Ash riding, cactus, drown and in-wall damage each return false and leave health at
        // 21.
        for (String type : new String[] {"cactus", "drown", "inWall"}) assertFalse(bike.func_70097_a(new DamageSource(type), 10));
        assertEquals(21, bike.func_110143_aJ(), 1e-5);
        // anyone's hit counts then, and the rider takes 65 % of it
        assertTrue(bike.func_70097_a(hit(gary), 10));
        // Gary's 10 takes 9 from the ridden bike, from 21 to 12. Ash loses 0.65 × 9 = 5.85, from
        // 20 to 14.15.
        assertEquals(12, bike.func_110143_aJ(), 1e-5);
        assertEquals(20 - 9 * 0.65F, ash.func_110143_aJ(), 1e-5);
        // with the config set nothing hurts, but falling out of the world removes it
        VehicleRegistry.invulnerableVehicles = true;
        try {
            assertFalse(bike.func_70097_a(hit(gary), 10));
            assertEquals(12, bike.func_110143_aJ(), 1e-5);
            // Falling out of the world returns false, yet it still kills the bike.
            assertFalse(bike.func_70097_a(DamageSource.field_76380_i, 4));
            assertTrue(bike.field_70128_L);
        } finally {
            // The flag is static, so it is reset even when an assertion fails.
            VehicleRegistry.invulnerableVehicles = false;
        }
        // shop bikes take nothing, even from creative players
        gary.field_71075_bZ.field_75098_d = true;
        // These two bikes are never spawned, and a creative hit of 10 still leaves health at the
        // maximum.
        for (EntityVehicleCore shop : new EntityVehicleCore[] {new EntityAcroBike(world), new EntityMachBike(world)}) {
            shop.setOwner("Bike Shop");
            assertFalse(shop.func_70097_a(hit(gary), 10));
            assertEquals(shop.func_110138_aP(), shop.func_110143_aJ(), 0);
        }
    }

    @Test
    public void destroyedBikesDropFromTheirTables() throws Exception {
        World world = Game.world(false);
        EntityPlayer boss = Game.player(world, "Boss", 0, 0);
        // A creative attacker, so the hits below count against bikes owned by Ash.
        boss.field_71075_bZ.field_75098_d = true;
        Item seat = MyItems.bikeSeat, leather = Items.field_151116_aA, wool = ItemBlock.func_150898_a(Blocks.field_150325_L), iron = Items.field_151042_j;
        List<Item> pool = Arrays.asList(seat, leather, wool, iron, MyItems.bikeWheel, MyItems.bikeHandlebars, MyItems.bikeFrame);
        int total = 0;
        for (int i = 0; i < 8; i++) {
            // Even iterations build Acro bikes and odd ones Mach bikes, four of each.
            EntityVehicleCore bike = i % 2 == 0 ? new EntityAcroBike(world) : new EntityMachBike(world);
            bike.setOwner("Ash");
            world.func_72838_d(bike);
            bike.func_70097_a(hit(boss), 100);
            assertTrue(bike.field_70128_L);
            Map<Item, Integer> drops = new HashMap<Item, Integer>();
            for (Item item : pool) drops.put(item, 0);
            for (Entity e : world.field_72996_f) {
                if (!(e instanceof EntityItem)) continue;
                Item item = ((EntityItem) e).func_92059_d().func_77973_b();
                // Any dropped item outside the pool fails, with the item's name as the message.
                assertTrue(item.func_77658_a(), pool.contains(item));
                drops.put(item, drops.get(item) + 1);
                total++;
            }
            // Seat, leather and wool together drop at most once per bike. Iron drops at most 5
            // times, wheels at most 2, and handlebars and frame at most 1 each.
            assertTrue(drops.get(seat) + drops.get(leather) + drops.get(wool) <= 1);
            assertTrue(drops.get(iron) <= 5 && drops.get(MyItems.bikeWheel) <= 2);
            assertTrue(drops.get(MyItems.bikeHandlebars) <= 1 && drops.get(MyItems.bikeFrame) <= 1);
            // Removes item entities from the end so indices stay valid and the next bike's count
            // starts from none.
            for (int j = world.field_72996_f.size() - 1; j >= 0; j--) if (world.field_72996_f.get(j) instanceof EntityItem) world.field_72996_f.remove(j);
            // the drops are seeded from the clock
            Thread.sleep(2);
        }
        // Each bike's drops vary, so only the total over all eight bikes must be nonzero.
        assertTrue(total > 0);
    }
}
