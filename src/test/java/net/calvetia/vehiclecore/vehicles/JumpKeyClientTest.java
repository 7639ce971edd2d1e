/*
 * Checks that isRiderJumping follows the local player's jump key on both the client thread and the
 * integrated server thread, and stops following it once another player mounts the bike.
 */
package net.calvetia.vehiclecore.vehicles;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import org.junit.Test;

/** On a client and its integrated server the jump comes from the local player's jump key. */
public class JumpKeyClientTest {

    @Test
    public void theJumpKeyOfTheLocalRiderCounts() throws Throwable {
        Game.start(Side.CLIENT);
        final Minecraft mc = Minecraft.func_71410_x();
        World world = Game.world(false);
        final EntityAcroBike bike = new EntityAcroBike(world);
        world.func_72838_d(bike);
        mc.field_71439_g.func_70078_a(bike);
        // Sets the key's pressed field directly, with no key event.
        mc.field_71474_y.field_74314_A.pressed = true;
        assertTrue(bike.isRiderJumping());
        // The same bike answers true when asked from the server thread.
        Game.onServerThread(new Runnable() {
            public void run() {
                assertTrue(bike.isRiderJumping());
            }
        });
        mc.field_71474_y.field_74314_A.pressed = false;
        assertFalse(bike.isRiderJumping());
        // another rider's key is not this client's
        mc.field_71474_y.field_74314_A.pressed = true;
        // Once Alex mounts the bike, the pressed key no longer counts.
        Game.player(world, "Alex", 0, 0).func_70078_a(bike);
        assertFalse(bike.isRiderJumping());
    }
}
