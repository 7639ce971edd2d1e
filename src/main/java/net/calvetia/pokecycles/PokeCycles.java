/*
 * Mod entry point whose lifecycle handlers run in order: preInit sets up logging and the proxy,
 * init registers recipes and trades, and postInit picks the Pixelmon or plain payout handler. It
 * also holds state shared with other classes: the update message read and cleared by
 * ClientUpdateDeliverer, the sided proxy, and the creative tab.
 */
package net.calvetia.pokecycles;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Method;

import net.minecraft.creativetab.CreativeTabs;
import net.calvetia.pokecycles.creativetab.PokeTab;
import net.calvetia.pokecycles.proxy.CommonProxy;

import org.apache.logging.log4j.Logger;

@Mod(modid = "PokeCycles", name = "PokeCycles", version = "1.0.0", dependencies = "required-after:RDVehicleTools")

public class PokeCycles
{
    public static Logger log;
    /**
     * Starts as "Loading..." so a message is pending from the start. ClientUpdateDeliverer shows
     * it once and sets it to null.
     */
    public static String s_sUpdateMessage = "Loading...";

    @Mod.Instance("PokeCycles")
    public static PokeCycles instance;

    @SidedProxy(clientSide = "net.calvetia.pokecycles.proxy.ClientProxy", serverSide = "net.calvetia.pokecycles.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static final CreativeTabs tab = new PokeTab("PokeCycles");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent preInit)
    {
        // Must come first, because postInit logs through this field.
        log = preInit.getModLog();

        proxy.init();
        proxy.trysendmessage();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent init)
    {
        Crafting.add();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent postInit)
    {
        NoPixelmonProxy pixelmonProxy = new NoPixelmonProxy();
        Method method = null;

        // Pixelmon is optional: look up its API reflectively and fall back to plain mob drops if it is missing
        try
        {
            // If any class is missing, the catch leaves pixelmonProxy as the plain handler. If
            // only the last lookup fails, method is set but the plain register ignores it.
            method = Class.forName("pixelmon.api.events.PixelmonEventHandler").getMethod("registerEventHandler", Class.forName("pixelmon.api.events.IPixelmonEventHandler"));
            pixelmonProxy = (NoPixelmonProxy) Class.forName("net.calvetia.pokecycles.PixelmonProxy").newInstance();
        } catch (Throwable ex)
        {
            log.info("Pixelmon not installed. Pixelmon specific behavior disabled.");
        }

        // Safe with a null method, because only PixelmonProxy.register invokes it.
        pixelmonProxy.register(method);
        proxy.showUpdateMessage();
    }
}
