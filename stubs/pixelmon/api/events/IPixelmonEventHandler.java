// Stand-in for Pixelmon's IPixelmonEventHandler.
package pixelmon.api.events;

import net.minecraft.entity.player.EntityPlayer;

public interface IPixelmonEventHandler {
    void eventFired(EventType eventType, EntityPlayer player, Object... args);
}
