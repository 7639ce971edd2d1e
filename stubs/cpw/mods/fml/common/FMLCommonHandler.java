// Stand-in for FML's FMLCommonHandler: the sides of the run, the server it holds and FML's own bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private Side side = Side.SERVER;
    private MinecraftServer server;
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() { return INSTANCE; }

    /** Set once by the launcher: the physical side and its server. */
    public void setup(Side side, MinecraftServer server) {
        this.side = side;
        this.server = server;
    }

    public Side getSide() { return side; }

    /** The server's thread is the server side, even inside a client. */
    public Side getEffectiveSide() {
        return Thread.currentThread().getName().equals("Server thread") ? Side.SERVER : side;
    }

    public MinecraftServer getMinecraftServerInstance() { return server; }

    /** FML's bus, which carries the tick events. */
    public EventBus bus() { return bus; }
}
