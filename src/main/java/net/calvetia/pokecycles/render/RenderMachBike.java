package net.calvetia.pokecycles.render;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.calvetia.pokecycles.model.ModelMachbike;

public class RenderMachBike extends RenderLiving {

	//The Mach bike model, which animates itself while it renders
	public static ModelMachbike machBike = new ModelMachbike();
	//The Mach bike skin
	public static ResourceLocation machBikeSkin = new ResourceLocation("Dirtbike:machbike.png");
	
	/**
	 * Renders the Mach bike with its model and a shadow size of 1.
	 */
	public RenderMachBike() {
		super(machBike, 1);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return machBikeSkin;
	}

}
