package net.calvetia.vehiclecore.proxy;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The dedicated server's side: it has no local player and plays no sound. ClientProxy overrides
 * all three.
 */
public class CommonProxy {

	public EntityPlayer getPlayer() {
		return null;
	}

	/**
	 * ref is the vehicle's engine sound, an ISound on the client.
	 */
	public void playSound(Object ref) {
	}

	public void stopSound(Object ref) {
	}
}
