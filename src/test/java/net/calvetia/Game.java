package net.calvetia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;

import cpw.mods.fml.relauncher.Launcher;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Starts the game once per test JVM (each test class has its own), as the launcher does, and
 * builds worlds and players for the tests.
 */
public final class Game {
    public static File runDir;

    private Game() {
    }

    public static void start(Side side) {
        if (runDir != null) return;
        try {
            runDir = Files.createTempDirectory("run").toFile();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        // the update check asks this machine, where nothing answers on port 1
        if (System.getProperty("pokecycles.updateUrl") == null) System.setProperty("pokecycles.updateUrl", "http://localhost:1/version.txt");
        Launcher.start(side, runDir);
    }

    /** A world with a stone floor whose top is y 64, from -16 to 16 on x and z. */
    public static World world(boolean remote) {
        World world = new World(remote);
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++) world.setBlock(x, 63, z, Block.stone, 0);
        return world;
    }

    public static EntityPlayer player(World world, String name, double x, double z) {
        EntityPlayer player = new EntityPlayer(world, name);
        player.func_70012_b(x, 64, z, 0, 0);
        world.func_72838_d(player);
        return player;
    }

    /** Runs the code on the server's thread, where the effective side is the server. */
    public static void onServerThread(final Runnable code) throws Throwable {
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    code.run();
                } catch (Throwable ex) {
                    failure[0] = ex;
                }
            }
        }, "Server thread");
        thread.start();
        thread.join();
        if (failure[0] != null) throw failure[0];
    }

    /**
     * Runs scenario.run() in a game whose classpath lacks the classes under this package prefix
     * (Pixelmon, or a mod): the game's and the mods' classes are loaded afresh, and those are not found.
     */
    public static void without(final String hidden, Class<?> scenario) throws Throwable {
        ClassLoader hiding = new ClassLoader(Game.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    if (name.startsWith(hidden)) throw new ClassNotFoundException(name);
                    if (!name.startsWith("net.") && !name.startsWith("cpw.") && !name.startsWith("org.lwjgl.")) return super.loadClass(name, resolve);
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                        if (in == null) throw new ClassNotFoundException(name);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0;) bytes.write(buffer, 0, n);
                        return defineClass(name, bytes.toByteArray(), 0, bytes.size());
                    } catch (IOException ex) {
                        throw new ClassNotFoundException(name, ex);
                    }
                }
            }
        };
        try {
            Class.forName(scenario.getName(), true, hiding).getMethod("run").invoke(null);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }
}
