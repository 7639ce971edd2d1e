/*
 * Client-side proxy. `init` runs the shared registration first, then binds renderers to the two
 * bike entities and the merchant, adds display strings for the creative tab and the merchant, and
 * registers client handlers on the FML and Forge event buses. `guiFix` acts only while a merchant
 * screen is open and rewrites its trade list.
 */
package net.calvetia.pokecycles.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMerchant;
import net.minecraftforge.common.MinecraftForge;
import net.calvetia.pokecycles.ClientEventHandler;
import net.calvetia.pokecycles.ClientUpdateDeliverer;
import net.calvetia.pokecycles.Crafting;
import net.calvetia.pokecycles.PokeCycles;
import net.calvetia.pokecycles.creativetab.BikeShopRecipeList;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.pokecycles.render.RenderBike;
import net.calvetia.pokecycles.render.RenderBikeShopMerchant;
import net.calvetia.pokecycles.render.RenderMachBike;

/**
 * The client proxy extends {@link CommonProxy}. It runs inits. Anything loaded
 * onto the client needs to be registered here or in the common proxy.
 * 
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void guiFix() {
		if (Minecraft.func_71410_x().field_71462_r != null
				&& Minecraft.func_71410_x().field_71462_r instanceof GuiMerchant) {
			GuiMerchant gui = (GuiMerchant) Minecraft.func_71410_x().field_71462_r;
			BikeShopRecipeList list = new BikeShopRecipeList();
			// If the merchant gives this player no recipe list, the world's random generator
			// chooses between two shared lists from Crafting. That list object itself goes to the
			// merchant, not a copy.
			if (gui.func_147035_g().func_70934_b(Minecraft.func_71410_x().field_71439_g) == null) {
				if (Minecraft.func_71410_x().field_71439_g.field_70170_p.field_73012_v.nextBoolean()) {
					list = Crafting.merchantList;
				} else {
					list = Crafting.tellerList;
				}
			} else {
				// Otherwise the current offers are copied into a new BikeShopRecipeList, so the
				// merchant ends up holding a different list object.
				list.addAll(gui.func_147035_g().func_70934_b(Minecraft.func_71410_x().field_71439_g));
			}
			gui.func_147035_g().func_70930_a(list);
		}

	}

	@Override
	public void init() {
		// Common registration (items, entities, sounds) must run before the renderers below are
		// bound to those entity classes.
		super.init();
		RenderingRegistry.registerEntityRenderingHandler(EntityAcroBike.class, new RenderBike());
		RenderingRegistry.registerEntityRenderingHandler(EntityMachBike.class, new RenderMachBike());
		RenderingRegistry.registerEntityRenderingHandler(EntityBikeShopMerchant.class,
				new RenderBikeShopMerchant());
		LanguageRegistry.instance().addStringLocalization(PokeCycles.tab.func_78024_c(), "PokeCycles");
		LanguageRegistry.instance().addStringLocalization("entity.BikeShopMerchant.name", "Bike Shop Merchant");
		FMLCommonHandler.instance().bus().register(new ClientUpdateDeliverer());
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
	}

	@Override
	public int addArmor(String armorName) {
		// Returns the render index the armour prefix was registered under; the common proxy
		// returns 0 instead.
		return RenderingRegistry.addNewArmourRendererPrefix(armorName);
	}
	
	@Override
	public void showUpdateMessage() {
	}
}
