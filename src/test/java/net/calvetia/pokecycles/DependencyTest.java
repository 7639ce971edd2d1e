/*
 * Checks that the mod loader refuses PokeCycles when RDVehicleTools' classes cannot be loaded.
 * Game.without runs Scenario in a fresh class loader that hides the net.calvetia.vehiclecore
 * package, so the loader and the mods are loaded again, apart from any game other tests started.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Launcher;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.minecraft.server.dedicated.DedicatedServer;

public class DependencyTest {
    @Test
    public void pokeCyclesIsRefusedWithoutRDVehicleTools() throws Throwable {
        Game.without("net.calvetia.vehiclecore.", Scenario.class);
    }

    /** A start whose mods folder lacks RDVehicleTools' classes. */
    public static class Scenario {
        public static void run() throws Exception {
            // This scenario never calls Game.start, so it sets up a server side itself before
            // loading mods.
            FMLCommonHandler.instance().setup(Side.SERVER, new DedicatedServer());
            try {
                Loader.instance().loadMods(Files.createTempDirectory("config").toFile(), Launcher.MODS);
                fail("loaded without RDVehicleTools");
            } catch (RuntimeException ex) {
                assertEquals("Mod PokeCycles requires RDVehicleTools, which is not installed", ex.getMessage());
            }
            // The refused load leaves no mod registered, PokeCycles included.
            assertTrue(Loader.instance().getModList().isEmpty());
        }
    }
}
