/*
 * Starts a dedicated server from a fresh temporary run directory with a config written beforehand,
 * then checks how the mod reads and rewrites that config. The config turns on the invulnerability
 * key and stores entity ID 7 for EntityAcroBike. The tests expect that ID kept, EntityMachBike
 * given the next ID of 8, missing defaults such as Item ID Start written back, and the
 * invulnerable flag set. Start runs once, so both tests share one server and its registries.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Launcher;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ConfigTest {
    /**
     * Kept so a test can read back the file after the mod saves it.
     */
    static File cfg;

    @BeforeClass
    public static void start() throws Exception {
        File dir = Files.createTempDirectory("run").toFile();
        cfg = new File(dir, "config/RDVehicleTools.cfg");
        cfg.getParentFile().mkdirs();
        // The general option's key is non-ASCII, so the file is written as UTF-8.
        Files.write(cfg.toPath(), ("\"General\" {\n    B:\"无视破坏车辆\"=true\n}\n\n"
                + "\"PokeCycles.Mod Entity IDs\" {\n    I:\"EntityAcroBike\"=7\n}\n").getBytes("UTF-8"));
        // Set before Launcher.start so the property is in place when the mod starts.
        System.setProperty("pokecycles.updateUrl", "http://localhost:1/version.txt");
        Launcher.start(Side.SERVER, dir);
    }

    @Test
    public void storedEntityIdsAreKeptAndNewOnesFollowThem() throws Exception {
        // The stored ID 7 is kept, and the next registration follows it with 8.
        assertEquals("PokeCycles:EntityAcroBike:7", EntityRegistry.modEntities.get(0));
        assertEquals("PokeCycles:EntityMachBike:8", EntityRegistry.modEntities.get(1));
        String saved = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
        for (String line : new String[] {"B:\"无视破坏车辆\"=true", "I:\"Item ID Start\"=4100", "I:\"EntityAcroBike\"=7", "I:\"EntityMachBike\"=8"})
            assertTrue(line, saved.contains(line));
    }

    @Test
    public void invulnerableVehiclesIgnoreDamageButNotFallingOutOfTheWorld() {
        assertTrue(VehicleRegistry.invulnerableVehicles);
        World world = Game.world(false);
        EntityPlayer owner = Game.player(world, "Owner", 3, 3);
        EntityAcroBike bike = new EntityAcroBike(world), falling = new EntityAcroBike(world);
        bike.setOwner("Owner");
        bike.func_70012_b(0, 64, 0, 0, 0);
        // y -70 is below the world, so one update removes this bike despite invulnerability, while
        // the bike at y 64 lives on.
        falling.func_70012_b(5, -70, 5, 0, 0);
        world.func_72838_d(bike);
        world.func_72838_d(falling);
        float health = bike.func_110143_aJ();
        assertFalse(bike.func_70097_a(DamageSource.func_76365_a(owner), 10));
        assertEquals(health, bike.func_110143_aJ(), 0);
        world.updateEntities();
        assertTrue(falling.field_70128_L);
        assertFalse(world.field_72996_f.contains(falling));
        assertFalse(bike.field_70128_L);
    }
}
