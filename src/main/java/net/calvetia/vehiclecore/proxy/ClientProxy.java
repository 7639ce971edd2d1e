package net.calvetia.vehiclecore.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The client's side: the local player, and the game's sound handler for vehicle sounds.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public EntityPlayer getPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public void playSound(Object ref) {
		Minecraft.func_71410_x().func_147118_V().func_147682_a((ISound) ref);
	}

	@Override
	public void stopSound(Object ref) {
		Minecraft.func_71410_x().func_147118_V().func_147683_b((ISound) ref);
	}
}
