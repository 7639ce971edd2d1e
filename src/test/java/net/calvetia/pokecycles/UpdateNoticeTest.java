/*
 * Serves a version string from a local HTTP server and points the update check at it through a
 * system property. It then starts a client, so the check that runs at load uses that server. The
 * helper sets the published version and the pending message, triggers the check, and joins every
 * thread the check started before it reads the result. The tests cover the one-time chat notice
 * and how versions are compared.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.minecraft.client.Minecraft;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UpdateNoticeTest {
    static HttpServer server;
    static String url;
    /**
     * Volatile because the server's handler thread reads it while test threads write it.
     */
    static volatile String published = "1.0.1";

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                byte[] body = (published + "\n").getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        url = "http://localhost:" + server.getAddress().getPort() + "/version.txt";
        // Set before Game.start, because the client runs a check during load that must reach this
        // server.
        System.setProperty("pokecycles.updateUrl", url);
        Game.start(Side.CLIENT);
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /** Runs the check for a published version and waits for its thread. */
    static String check(String version, String before) throws InterruptedException {
        published = version;
        PokeCycles.s_sUpdateMessage = before;
        Set<Thread> old = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        PokeCycles.proxy.trysendmessage();
        // Any thread missing from the snapshot was started by the check. Joining each, for up to
        // ten seconds, settles the message before it is returned.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (!old.contains(t)) t.join(10000);
        return PokeCycles.s_sUpdateMessage;
    }

    @Test
    public void newerVersionNoticedOnceInChat() {
        // the check at load found 1.0.1; the first tick posted it
        List<String> chat = Minecraft.func_71410_x().field_71439_g.chat;
        assertEquals("[Poke Cycles v.1.0.0 is out of date. v.1.0.1 is now available.]", chat.toString());
        assertNull(PokeCycles.s_sUpdateMessage);
        // One more client tick must not post again, because the message was cleared after the
        // first post.
        Minecraft.func_71410_x().func_71407_l();
        assertEquals(1, chat.size());
    }

    @Test
    public void versionRules() throws InterruptedException {
        assertEquals("Poke Cycles v.1.0.0 has a new hotfix! v.1.0.0.1 is now available.", check("1.0.0.1", "x"));
        assertEquals("x", check("1.0.0", "x"));
        assertEquals("x", check("1.1", "x"));
        assertNull(check("0.9.9", "x"));
        // nothing answers
        System.setProperty("pokecycles.updateUrl", "http://localhost:1/version.txt");
        assertNull(check("1.0.1", "x"));
        System.setProperty("pokecycles.updateUrl", url);
    }
}
