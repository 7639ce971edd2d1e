/*
 * Checks the notes paid for Pixelmon events when Pixelmon is present. Beating a trainer pays one
 * 20, a capture pays one 10, and wild wins pay 1s by chance, while nothing is paid on a client
 * world. A second test checks that a mob death pays nothing while Pixelmon is present. notes()
 * reads and removes the dropped notes between checks.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import pixelmon.api.events.EventType;
import pixelmon.api.events.PixelmonEventHandler;

public class PixelmonTest {
    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
    }

    /** "count x value" of each note lying in the world, which are then picked up. */
    static List<String> notes(World world) {
        List<String> notes = new ArrayList<String>();
        // The loop runs over a copy because matching items are removed from the live entity list
        // inside it.
        for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
            if (!(e instanceof EntityItem)) continue;
            ItemStack stack = ((EntityItem) e).func_92059_d();
            assertEquals(MyItems.pokeDollar, stack.func_77973_b());
            notes.add(stack.field_77994_a + "x" + stack.func_77960_j());
            world.field_72996_f.remove(e);
        }
        return notes;
    }

    @Test
    public void battlesAndCapturesPayOnTheServer() {
        World world = Game.world(false);
        EntityPlayer player = Game.player(world, "Ash", 0, 0);
        PixelmonEventHandler.fireEvent(EventType.BeatTrainer, player);
        assertEquals(Arrays.asList("1x20"), notes(world));
        PixelmonEventHandler.fireEvent(EventType.CapturePokemon, player);
        assertEquals(Arrays.asList("1x10"), notes(world));
        // Seed 2 fixes which of the ten wild wins pay; the test needs at least one to pay and
        // every payment to be a single 1.
        world.field_73012_v = new Random(2);
        for (int i = 0; i < 10; i++) PixelmonEventHandler.fireEvent(EventType.BeatWildPokemon, player);
        List<String> wild = notes(world);
        assertFalse(wild.isEmpty());
        for (String note : wild) assertEquals("1x1", note);

        World client = Game.world(true);
        EntityPlayer local = Game.player(client, "Ash", 0, 0);
        // Every event type, fired ten times on a client world, must drop nothing.
        for (EventType type : EventType.values()) for (int i = 0; i < 10; i++) PixelmonEventHandler.fireEvent(type, local);
        assertTrue(notes(client).isEmpty());
    }

    @Test
    public void mobDropsAreOff() {
        World world = Game.world(false);
        EntityDragon dragon = new EntityDragon(world);
        world.func_72838_d(dragon);
        // The dragon dies from one maximal hit, yet with Pixelmon present no note drops.
        dragon.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        assertTrue(dragon.field_70128_L);
        assertTrue(notes(world).isEmpty());
    }
}
