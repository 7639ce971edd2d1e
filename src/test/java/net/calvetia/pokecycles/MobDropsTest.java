/*
 * Checks the notes that hostile mobs drop on death when Pixelmon is absent. Game.without hides
 * classes under the pixelmon. prefix and runs Scenario in that fresh game. Mob is a minimal IMob
 * whose maximum health picks the drop tier. kill adds an entity to its world and hits it with
 * maximal damage, and notes collects the values of the dropped notes and removes them, so each
 * check starts from an empty floor.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class MobDropsTest {
    @Test
    public void mobsPayNotesWithoutPixelmon() throws Throwable {
        Game.without("pixelmon.", Scenario.class);
    }

    public static class Mob extends EntityLiving implements IMob {
        public Mob(World world, double maxHealth) {
            super(world);
            // The health passed in is set as the max-health attribute, which decides the tier of
            // notes dropped.
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        }
    }

    static <T extends EntityLivingBase> T kill(T entity) {
        entity.field_70170_p.func_72838_d(entity);
        // Float.MAX_VALUE damage makes the entity die in this one call.
        entity.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        return entity;
    }

    /** The values of the notes lying in the world, which are then picked up. */
    static Set<Integer> notes(World world) {
        Set<Integer> values = new HashSet<Integer>();
        for (Iterator<Entity> it = world.field_72996_f.iterator(); it.hasNext();) {
            Entity e = it.next();
            if (!(e instanceof EntityItem)) continue;
            assertEquals(MyItems.pokeDollar, ((EntityItem) e).func_92059_d().func_77973_b());
            values.add(((EntityItem) e).func_92059_d().func_77960_j());
            // Removing through the iterator takes each note out of the world's entity list; any
            // dropped item that is not a note fails the test.
            it.remove();
        }
        return values;
    }

    public static class Scenario {
        public static void run() {
            Game.start(Side.SERVER);
            World world = Game.world(false);
            // A fixed seed makes the random note choices repeat between runs, and 20 kills per
            // tier are expected to produce both values.
            world.field_73012_v = new Random(5);
            // by max health: 40 pays 20s, 30 pays 10s, 20 pays 5s, and all pay 1s
            int[][] tiers = {{40, 20}, {30, 10}, {20, 5}, {19, 1}};
            for (int[] tier : tiers) {
                for (int i = 0; i < 20; i++) assertTrue(kill(new Mob(world, tier[0])).field_70128_L);
                assertEquals(new HashSet<Integer>(Arrays.asList(tier[1], 1)), notes(world));
            }
            kill(new EntityDragon(world));
            assertTrue(notes(world).contains(100));
            kill(new EntityWither(world));
            assertTrue(notes(world).contains(100));

            // nothing for a mob that is no IMob, nor for a death on a client's world
            World client = Game.world(true);
            for (int i = 0; i < 20; i++) {
                kill(new EntityVillager(world));
                // On the client world the death handler is called directly, and it must drop
                // nothing there.
                new Mob(client, 40).func_70645_a(DamageSource.field_76380_i);
            }
            assertEquals(new HashSet<Integer>(), notes(world));
            assertEquals(new HashSet<Integer>(), notes(client));
        }
    }
}
