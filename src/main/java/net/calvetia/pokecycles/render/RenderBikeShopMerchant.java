package net.calvetia.pokecycles.render;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBikeShopMerchant extends RenderBiped {

	//The generic (mostly blank) biped model
	public static ModelBiped merchant = new ModelBiped();
	//The merchant skin
	public static ResourceLocation merchantSkin = new ResourceLocation("Dirtbike:bikesalesman.png");
	
	/**
	 * Renders the merchant with the biped model and a shadow size of 1.
	 */
	public RenderBikeShopMerchant() {
		super(merchant, 1);
	}

	/**
	 * Every merchant gets the same skin, whichever entity is passed in.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return merchantSkin;
	}

}
