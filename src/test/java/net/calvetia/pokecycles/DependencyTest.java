package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.dedicated.DedicatedServer;

public class DependencyTest {
    @Test
    public void pokeCyclesAloneIsRefused() throws Exception {
        FMLCommonHandler.instance().setup(Side.SERVER, new DedicatedServer());
        try {
            Loader.instance().loadMods(Files.createTempDirectory("config").toFile(), "net.calvetia.pokecycles.PokeCycles");
            fail("loaded without RDVehicleTools");
        } catch (RuntimeException ex) {
            assertEquals("Mod PokeCycles requires RDVehicleTools, which is not installed", ex.getMessage());
        }
        assertNull(PokeCycles.instance);
        assertTrue(Loader.instance().getModList().isEmpty());
    }
}
