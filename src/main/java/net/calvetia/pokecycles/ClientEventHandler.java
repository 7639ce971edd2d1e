/*
 * Draws a gauge near the bottom-left of the HUD after the hotbar element is rendered, but only
 * while mc.field_71439_g.field_70154_o is an EntityVehicleCore. It binds the background texture
 * and draws a quad whose width and right-edge u coordinate scale with the vehicle's tick out of
 * 30. It then binds the overlay texture and draws a fixed 100 by 10 frame over it.
 */
package net.calvetia.pokecycles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.ForgeSubscribe;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

import org.lwjgl.opengl.GL11;

public class ClientEventHandler
{
	ResourceLocation background = new ResourceLocation("Dirtbike:background.png");
	ResourceLocation overlay = new ResourceLocation("Dirtbike:overlay.png");

	@ForgeSubscribe
	public void RenderOverlay(RenderGameOverlayEvent.Post evt)
	{
		// Post events arrive once per HUD element, so filtering on HOTBAR keeps the gauge from
		// being redrawn for every other element.
		if (evt.type == RenderGameOverlayEvent.ElementType.HOTBAR)
		{
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g.field_70154_o != null)
			{
				if (mc.field_71439_g.field_70154_o instanceof EntityVehicleCore)
				{
		            EntityVehicleCore ent = (EntityVehicleCore) mc.field_71439_g.field_70154_o;

					GL11.glEnable(GL11.GL_BLEND);
					ScaledResolution scaledresolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
					scaledresolution.func_78326_a();
					int screenHeight = scaledresolution.func_78328_b();

					// charge bar, filled in proportion to ent.tick out of 30
					mc.field_71446_o.func_110577_a(background);
					int locX = 8;
					// The position uses the scaled height, so the gauge stays 18 units above the
					// bottom at any GUI scale.
					int locY = screenHeight - 18;
					Tessellator.field_78398_a.func_78376_a(255, 255, 255);
					Tessellator.field_78398_a.func_78382_b();
					Tessellator.field_78398_a.func_78374_a(locX, locY + 0.5D, 0f, 0.2D, (0.0F));
					Tessellator.field_78398_a.func_78374_a(locX, locY + 9, 0f, 0.2D, (1.0F));
					// Example: tick 15 gives a right edge at 8 + 0.5 * 99 = 57.5 and u 0.5.
					Tessellator.field_78398_a.func_78374_a(locX + (ent.tick / 30f) * 99f, locY + 9, 0f, ent.tick / 30f, (1.0F));
					Tessellator.field_78398_a.func_78374_a(locX + (ent.tick / 30f) * 99f, locY + 0.5D, 0f, ent.tick / 30f, (0.0F));
					Tessellator.field_78398_a.func_78381_a();

					mc.field_71446_o.func_110577_a(overlay);
					Tessellator.field_78398_a.func_78382_b();
					// From tick 30 on, the frame is tinted 255, 128, 0.
					if (ent.tick >= 30)
						Tessellator.field_78398_a.func_78376_a(255, 128, 0);
					Tessellator.field_78398_a.func_78374_a(locX, locY, 0f, 0.0F, 0.0F);
					Tessellator.field_78398_a.func_78374_a(locX, locY + 10, 0f, 0.0F, 1.0F);
					Tessellator.field_78398_a.func_78374_a(locX + 100, locY + 10, 0f, 1.0F, 1.0F);
					Tessellator.field_78398_a.func_78374_a(locX + 100, locY, 0f, 1.0F, 0.0F);
					Tessellator.field_78398_a.func_78381_a();
				}
			}
		}
	}
}
