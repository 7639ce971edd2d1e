/*
 * Checks on a client that killing a ridden bike zeroes the camera roll only when the bike's synced
 * owner name matches the local player, which the test expects to be "Player". The ridden helper
 * builds the bike, writes the owner into the data watcher, spawns and mounts it, sets the roll to
 * 12 and kills it. Each call therefore leaves the roll either reset to 0 or still at 12.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.vehiclecore.utils.Utilities;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class BikeDeathClientTest {
    @BeforeClass
    public static void start() {
        Game.start(Side.CLIENT);
    }

    /** A bike in the client's world with the owner the server sent, ridden by the local player. */
    static EntityAcroBike ridden(String owner) {
        EntityPlayer me = Minecraft.func_71410_x().field_71439_g;
        EntityAcroBike bike = new EntityAcroBike(me.field_70170_p);
        // Written straight into the owner slot of the data watcher, the way a server update would
        // arrive, rather than through setOwner.
        bike.func_70096_w().func_75692_b(EntityVehicleCore.DW_OWNER_ID, owner);
        me.field_70170_p.func_72838_d(bike);
        me.func_70078_a(bike);
        // A nonzero roll beforehand is what lets the assertions tell a reset from no change.
        Utilities.setCamRoll(12);
        bike.func_70645_a(new DamageSource("generic"));
        return bike;
    }

    @Test
    public void destroyingTheOwnersBikeResetsTheCameraRoll() {
        assertTrue(ridden("Player").field_70128_L);
        assertEquals(0, Utilities.getCamRoll(), 0);
        // someone else's bike leaves the roll alone
        ridden("Gary");
        assertEquals(12, Utilities.getCamRoll(), 0);
    }
}
