// Stand-in for Pixelmon's PixelmonEventHandler: the registered handlers, which Pixelmon fires.
package pixelmon.api.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class PixelmonEventHandler {
    private static final List<IPixelmonEventHandler> handlers = new ArrayList<IPixelmonEventHandler>();

    public static void registerEventHandler(IPixelmonEventHandler handler) {
        handlers.add(handler);
    }

    /** What Pixelmon does when a player's battle or capture ends. */
    public static void fireEvent(EventType type, EntityPlayer player, Object... args) {
        for (IPixelmonEventHandler handler : handlers) handler.eventFired(type, player, args);
    }
}
