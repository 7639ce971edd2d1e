/*
 * Boots the game as a dedicated server, then checks three things: both mods pick their common
 * proxies, the registries hold the expected entities, items, recipes and merchant offers, and no
 * client-only package was ever loaded.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.proxy.CommonProxy;
import net.calvetia.vehiclecore.RDVehicleTools;

public class ServerLoadTest {
    @Test
    public void dedicatedServerLoadsThroughTheCommonProxyWithoutClientClasses() {
        Game.start(Side.SERVER);
        assertEquals(CommonProxy.class, PokeCycles.proxy.getClass());
        assertEquals(net.calvetia.vehiclecore.proxy.CommonProxy.class, RDVehicleTools.proxy.getClass());
        // Each entry reads mod:name:id, and list equality checks order, so registering the
        // entities in a different order also fails here.
        assertEquals(Arrays.asList("PokeCycles:EntityAcroBike:1", "PokeCycles:EntityMachBike:2", "PokeCycles:BikeShopMerchant:253"), EntityRegistry.modEntities);
        assertEquals(13, GameRegistry.items.size());
        assertEquals(12, GameRegistry.recipes.size());
        assertEquals(24, Crafting.merchantList.size());
        // (the stand-in's bus loads SoundLoadEvent: it cannot strip @SideOnly methods)
        for (String pkg : new String[] {"net.minecraft.client", "net.minecraft.client.audio", "net.minecraft.client.renderer", "net.minecraft.client.gui",
                "net.minecraft.client.model", "cpw.mods.fml.client.registry", "net.minecraftforge.client.event", "net.calvetia.pokecycles.render"})
            assertNull(pkg, Package.getPackage(pkg));
    }
}
