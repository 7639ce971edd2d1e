/*
 * Posts a pending mod message into the local client player's chat once, then clears it. For ticks
 * of that same player it calls proxy.guiFix and resets camera roll when field_70154_o is not a
 * vehicle.
 */
package net.calvetia.pokecycles;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.calvetia.vehiclecore.utils.Utilities;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class ClientUpdateDeliverer
{

    @SubscribeEvent
    public void worldTick(TickEvent.PlayerTickEvent evt)
    {
        if (PokeCycles.s_sUpdateMessage != null && !PokeCycles.s_sUpdateMessage.isEmpty())
        {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            if (player != null)
            {
                player.func_146105_b(new ChatComponentText(PokeCycles.s_sUpdateMessage));
                // Clearing the message makes it appear only once. While field_71439_g is null the
                // message stays set and is retried on a later tick.
                PokeCycles.s_sUpdateMessage = null;
            }
        }

        // The comparison limits the rest of the method to ticks whose player is the same object as
        // field_71439_g.
        if (evt.player == Minecraft.func_71410_x().field_71439_g)
        {
            PokeCycles.proxy.guiFix();

            // Roll goes back to 0 whenever field_70154_o is anything but an EntityVehicleCore,
            // null included.
            if (evt.player.field_70154_o == null || !(evt.player.field_70154_o instanceof EntityVehicleCore))
            {
                Utilities.setCamRoll(0.0f);
            }
        }
    }
}
