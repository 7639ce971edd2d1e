package net.calvetia.vehiclecore;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.calvetia.vehiclecore.proxy.CommonProxy;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.calvetia.vehiclecore.registry.VehicleRegistry;
import net.calvetia.vehiclecore.utils.Utilities;

@Mod(modid = "RDVehicleTools", name = "RDVehicleTools", version = "v1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class RDVehicleTools {
	
	@Mod.Instance("RDVehicleTools")
	public static RDVehicleTools instance;
	
	@SidedProxy(clientSide = "net.calvetia.vehiclecore.proxy.ClientProxy", serverSide = "net.calvetia.vehiclecore.proxy.CommonProxy")
	public static CommonProxy proxy;
	
    /**
     * Inner class, so it can only be created through an RDVehicleTools instance, as postInit does.
     */
    public class ClientEventHandler {

		@SideOnly(Side.CLIENT)
    	@ForgeSubscribe
    	public void onSound(SoundLoadEvent event) {
    		for(String sound : SoundRegistry.getSounds()) {
    			// A sound that fails to load is only logged and skipped, so the remaining sounds
    			// still load.
    			try {
    				event.manager.field_77379_b.func_77459_a(sound);
    			} catch(Exception ex) {
    				System.err.println("Failed loading Dirtbike Mod sound: "+sound);
    			}
    		}
    	}
		
		@SideOnly(Side.CLIENT)
    	@ForgeSubscribe
    	public void playerUpdate(PlayerEvent evt) {
    		//When the player is no longer riding anything the camera roll has to be reset
        	if(evt.entityPlayer.equals(Minecraft.func_71410_x().field_71439_g) && !evt.entityPlayer.func_70115_ae()) {
        		Utilities.setCamRoll(0);
        	}
    	}
		
	}
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent preInit) {
    	//The config is essential for this api to run smoothly
    	VehicleRegistry.loadConfig(preInit.getSuggestedConfigurationFile());
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent init) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent postInit) {
    	//The event handler loads the registered sounds and resets the player's camera roll
    	MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    }
    
}
