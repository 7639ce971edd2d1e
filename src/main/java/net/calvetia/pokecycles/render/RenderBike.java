package net.calvetia.pokecycles.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBike extends RenderLiving {

	//No Acro bike model exists yet, so this blank placeholder draws nothing
	public static ModelBase acroBike = new ModelBase() {};
	//The Acro bike skin
	public static ResourceLocation acroBikeSkin = new ResourceLocation("Dirtbike:acrobike.png");
	
	/**
	 * Renders the Acro bike with the placeholder model and a shadow size of 1.
	 */
	public RenderBike() {
		super(acroBike, 1);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return acroBikeSkin;
	}

}
