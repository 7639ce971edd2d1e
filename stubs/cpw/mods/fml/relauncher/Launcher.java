// Stand-in for the game's launcher: starts a client or a dedicated server that loads both mods as FML does.
package cpw.mods.fml.relauncher;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

public class Launcher {
    /** The mods folder: a mod whose class is not on the classpath is not installed. */
    public static final String[] MODS = {"net.calvetia.pokecycles.PokeCycles", "net.calvetia.vehiclecore.RDVehicleTools"};

    /** java ... cpw.mods.fml.relauncher.Launcher [client|server] */
    public static void main(String[] args) {
        Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
        start(side, new File("run"));
        System.out.println("Side: " + side);
        for (ModContainer mod : Loader.instance().getModList()) System.out.println("Mod: " + mod.getModId() + " " + mod.getVersion());
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) System.out.println("Item: " + item.getKey() + " = " + new ItemStack(item.getValue()).func_82833_r());
        for (String entity : EntityRegistry.modEntities) System.out.println("Entity: " + entity);
        for (GameRegistry.Recipe recipe : GameRegistry.recipes) System.out.println("Recipe: " + recipe.output + (recipe.shapeless ? " (shapeless)" : ""));
        if (side.isClient()) Client.print();
    }

    /** Loads the mods for the side; a client then loads its sounds, enters a world and ticks once. */
    public static void start(Side side, File runDir) {
        FMLCommonHandler.instance().setup(side, side.isClient() ? new IntegratedServer() : new DedicatedServer());
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        Loader.instance().loadMods(new File(runDir, "config"), MODS);
        if (!side.isClient()) return;
        // entering a world takes a while; the mods' background work ends first
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            try {
                if (!before.contains(thread) && !thread.isDaemon()) thread.join(10000);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
        Client.enter();
    }

    /** The client's part, apart so that a dedicated server never loads a client class. */
    public static class Client {
        public static final SoundManager sounds = new SoundManager();

        static void enter() {
            MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(sounds));
            Minecraft mc = new Minecraft();
            mc.field_71441_e = new World(true);
            mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
            mc.field_71441_e.func_72838_d(mc.field_71439_g);
            mc.func_71407_l();
        }

        static void print() {
            for (Map.Entry<String, List<String>> sound : sounds.field_77379_b.byName.entrySet()) System.out.println("Sound: " + sound.getKey() + " = " + sound.getValue());
            for (String line : Minecraft.func_71410_x().field_71439_g.chat) System.out.println("Chat: " + line);
        }
    }
}
