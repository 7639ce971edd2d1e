/*
 * Tests how ridden vehicles move on a dedicated server. It covers throttle and braking with the
 * speed published in the data watcher, reverse, roll, yaw and pitch, step assist, ramming, who may
 * push a parked bike, Acro wheelies and hops, and Mach jumps. ridden spawns a bike, adds Steve,
 * mounts him by interact and stores world and rider, which tick and the tests then use, so it must
 * run first; pushedBy sets world instead. Jumps are driven by setting the rider's jump flag
 * through reflection.
 */
package net.calvetia.vehiclecore.vehicles;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.vehiclecore.utils.Utilities;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;

/** Riding on a dedicated server: throttle, steering, step assist, ramming, pushing, jumps. */
public class RidingTest {
    /**
     * Set by ridden or pushedBy. JUnit 4 makes a new instance for each test, so these never carry
     * over between tests.
     */
    World world;
    EntityPlayer rider;

    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
    }

    /** A bike at 0.5, 64, 0.5 facing +z, mounted by its owner. */
    <T extends EntityVehicleCore> T ridden(T bike) {
        world = bike.field_70170_p;
        bike.func_70012_b(0.5, 64, 0.5, 0, 0);
        world.func_72838_d(bike);
        rider = Game.player(world, "Steve", 0.5, 0.5);
        // The bike has no owner, so Steve's interact claims it and mounts him.
        assertTrue(bike.func_70085_c(rider));
        assertSame(bike, rider.field_70154_o);
        return bike;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) world.updateEntities();
    }

    /**
     * The field cannot be reached from here, so it is set by reflection on its declared name.
     */
    static void jumping(EntityLivingBase entity, boolean jumping) throws Exception {
        Field field = EntityLivingBase.class.getDeclaredField("field_70703_bu");
        field.setAccessible(true);
        field.set(entity, jumping);
    }

    @Test
    public void throttleRampsSpeedThatTheServerPublishesAndTheBikeMoves() {
        EntityAcroBike bike = ridden(new EntityAcroBike(Game.world(false)));
        // 0.75 wide, 2.4 long and 1.5 high, along z at yaw 0
        AxisAlignedBB box = bike.field_70121_D;
        // Width along x, height, and length along z: 0.75, 1.5 and 2.4 at yaw 0.
        assertArrayEquals(new double[] {0.75, 1.5, 2.4}, new double[] {box.field_72336_d - box.field_72340_a, box.field_72337_e - box.field_72338_b, box.field_72334_f - box.field_72339_c}, 1e-6);
        // The root mean square of the three sizes: sqrt((0.5625 + 5.76 + 2.25) / 3) ≈ 1.690.
        assertEquals(Math.sqrt((0.75 * 0.75 + 2.4 * 2.4 + 1.5 * 1.5) / 3), bike.effectiveVolumeSize, 1e-6);
        rider.field_70701_bs = 1;
        tick(1);
        assertEquals(0.2F, bike.func_70096_w().func_111145_d(EntityVehicleCore.DW_MOVESPEED_ID), 1e-6);
        // With a move speed of 0.2, the acceleration is 0.2 / 5 of the maximum speed.
        assertEquals(0.2F / 5 * bike.getMaxSpeed(), bike.func_70096_w().func_111145_d(EntityVehicleCore.DW_ACCELERATION_ID), 1e-6);
        assertEquals(0.06F, bike.prevMoveSpeed, 1e-6);
        tick(100);
        // Rising 0.2 a tick, the speed tops out at 5 well within 100 ticks.
        assertEquals(5F, bike.func_70096_w().func_111145_d(EntityVehicleCore.DW_MOVESPEED_ID), 1e-6);
        assertTrue(bike.field_70161_v > 5);
        // the rider sits at the bike's offsets, 0.185 behind at yaw 0 and 0.87 up
        assertEquals(bike.field_70161_v - 0.185, rider.field_70161_v, 1e-6);
        assertEquals(bike.field_70163_u + 0.87, rider.field_70163_u, 1e-6);
        // letting go slows by 0.2 a tick, down to a stop
        rider.field_70701_bs = 0;
        float before = bike.prevMoveSpeed;
        tick(1);
        assertEquals(before - 0.2F, bike.func_70096_w().func_111145_d(EntityVehicleCore.DW_MOVESPEED_ID), 1e-5);
    }

    @Test
    public void reverseRunsAtEightyFivePercent() {
        EntityAcroBike bike = ridden(new EntityAcroBike(Game.world(false)));
        rider.field_70701_bs = -1;
        tick(1);
        assertTrue(bike.reverse);
        // Reverse targets 85 % of the forward step, so 0.85 × 0.2 = 0.17 backward.
        assertEquals(-0.17F, bike.func_70096_w().func_111145_d(EntityVehicleCore.DW_MOVESPEED_ID), 1e-6);
        tick(20);
        assertTrue(bike.field_70161_v < 0.5);
        // backing from full speed targets at most 2.5 back
        bike.prevMoveSpeed = 5;
        tick(1);
        // Moving at 5, the reverse target is 2.5, and 0.85 × 2.5 gives -2.125.
        assertEquals(-2.125F, bike.func_70096_w().func_111145_d(EntityVehicleCore.DW_MOVESPEED_ID), 1e-6);
    }

    @Test
    public void steeringRollsThePitchTiltsAndTheYawFollowsTheRider() {
        EntityAcroBike bike = ridden(new EntityAcroBike(Game.world(false)));
        rider.field_70701_bs = 1;
        rider.field_70702_br = 1;
        tick(2);
        // Two ticks of full strafe give a roll of 3, and one tick of opposite strafe brings it
        // back to 0.
        assertEquals(3F, bike.rotationRoll, 1e-6);
        rider.field_70702_br = -1;
        tick(1);
        assertEquals(0F, bike.rotationRoll, 1e-6);
        rider.field_70702_br = 0;
        rider.field_70177_z = 30;
        bike.doRotations();
        // With the rider at yaw 30 and the bike at 0, one doRotations call turns the bike to 2 and
        // the wheels by 10 degrees.
        assertEquals(2F, bike.field_70177_z, 1e-4);
        assertEquals(Math.toRadians(10), bike.wheelRotation, 1e-3);
        bike.field_70181_x = 0.5;
        bike.field_70122_E = false;
        bike.doRotations();
        // Airborne and rising at 0.5, the pitch is 4; with no vertical motion it returns to 0.
        assertEquals(4F, bike.field_70125_A, 1e-6);
        bike.field_70181_x = 0;
        bike.doRotations();
        assertEquals(0F, bike.field_70125_A, 1e-6);
    }

    @Test
    public void stepAssistClimbsAHalfBlockAhead() {
        EntityAcroBike bike = ridden(new EntityAcroBike(Game.world(false)));
        // A 5 by 7 patch of blocks at y 64, from z 2 to 8, lies across the bike's path.
        for (int x = -2; x <= 2; x++)
            for (int z = 2; z <= 8; z++) world.setBlock(x, 64, z, Block.field_72085_aj, 0);
        rider.field_70701_bs = 1;
        tick(60);
        // The bike ends up on top, at y 64.5 or above, and past z 2.
        assertTrue(bike.field_70163_u >= 64.5);
        assertTrue(bike.field_70161_v > 2);
    }

    @Test
    public void stepUpIsTheHeightOfTheHighestBoxWithinReach() {
        World world = Game.world(false);
        world.setBlock(0, 64, 1, Block.field_72085_aj, 0);
        // A box over x 0.2 to 0.8 and z 0.2 to 1.5 that reaches into the block at z 1.
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(0.2, 64, 0.2, 0.8, 65.8, 1.5);
        assertEquals(1, Utilities.getCollidingBlockBounds(world, box).size());
        // A copy of the box is passed in, and with a reach of 1.0 the step up is 0.5.
        assertEquals(0.5, Utilities.getStepUpY(world, box.func_72329_c(), 1.0F), 1e-9);
        // too high a step, a roof in the way, or nothing ahead gives 0
        assertEquals(0, Utilities.getStepUpY(world, box.func_72329_c(), 0.4F), 1e-9);
        // A block at y 66 above the box blocks the climb.
        world.setBlock(0, 66, 0, Block.stone, 0);
        assertEquals(0, Utilities.getStepUpY(world, box.func_72329_c(), 1.0F), 1e-9);
        // Moved 5 along x and z, the box touches nothing, so there is no step.
        assertEquals(0, Utilities.getStepUpY(world, box.func_72325_c(5, 0, 5), 1.0F), 1e-9);
    }

    @Test
    public void rammingAtSpeedHurtsBothAndTheSmallerGivesWay() {
        EntityMachBike bike = ridden(new EntityMachBike(Game.world(false)));
        Mob small = new Mob(world);
        small.func_70012_b(0.5, 64, 2.5, 0, 0);
        world.func_72838_d(small);
        // Forward input of 0.12 and motion of 0.3 along z are enough to ram.
        bike.field_70701_bs = 0.12F;
        bike.prevAcceleration = 0.1F;
        bike.field_70179_y = 0.3;
        bike.func_82167_n(small);
        // The mob drops from 20 to 19, the bike to 24 and the rider from 20 to 19.25, and the mob
        // is pushed along +z.
        assertEquals(19F, small.func_110143_aJ(), 1e-5);
        assertEquals(24F, bike.func_110143_aJ(), 1e-5);
        assertEquals(19.25F, rider.func_110143_aJ(), 1e-5);
        assertTrue(small.field_70179_y > 0);
        assertFalse(bike.reverse);
        // slow bikes do not ram, and the rider is never rammed
        bike.field_70701_bs = 0.05F;
        bike.func_82167_n(small);
        bike.field_70701_bs = 0.12F;
        bike.func_82167_n(rider);
        assertEquals(19F, small.func_110143_aJ(), 1e-5);
        assertEquals(19.25F, rider.func_110143_aJ(), 1e-5);
        // against a larger body the bike bounces back
        Mob big = new Mob(world);
        // A 4 by 4 body is larger, so the bike switches to reverse and its z motion becomes -0.15,
        // half of 0.3 and backward.
        big.func_70105_a(4, 4);
        bike.func_82167_n(big);
        assertTrue(bike.reverse);
        assertEquals(-0.15, bike.field_70179_y, 1e-6);
        // two slow ridden bikes of one size leave each other be
        EntityMachBike other = new EntityMachBike(world);
        other.func_70012_b(0.5, 64, 3, 0, 0);
        world.func_72838_d(other);
        Game.player(world, "Alex", 0.5, 3).func_70078_a(other);
        bike.field_70701_bs = other.field_70701_bs = 0.05F;
        bike.field_70179_y = 0;
        // Both bikes are at 0.05, so neither rams and the other bike keeps full health.
        bike.func_82167_n(other);
        assertEquals(other.func_110138_aP(), other.func_110143_aJ(), 0);
    }

    /** Where Steve's parked bike stands after this player has stood against its side for three ticks. */
    double pushedBy(String name) {
        world = Game.world(false);
        EntityAcroBike bike = new EntityAcroBike(world);
        bike.setOwner("Steve");
        bike.func_70012_b(0.5, 64, 0.5, 0, 0);
        world.func_72838_d(bike);
        // The player stands at x 1.3, 0.8 toward +x from the bike's centre.
        Game.player(world, name, 1.3, 0.5);
        tick(3);
        return bike.field_70165_t;
    }

    @Test
    public void onlyTheOwnerOrAnUnownedOrSameOwnerVehiclePushes() {
        // The owner pushes the bike toward -x, while a stranger leaves it at 0.5.
        assertTrue(pushedBy("Steve") < 0.5);
        assertEquals(0.5, pushedBy("Alex"), 1e-9);
        // vehicles push when unowned; anything else only while the bike is ridden
        EntityAcroBike bike = ridden(new EntityAcroBike(Game.world(false)));
        // A fresh Mach bike has no owner, so it may push; a mob may push only while the bike has a
        // rider.
        assertTrue(bike.canBePushed(new EntityMachBike(world)));
        assertTrue(bike.canBePushed(new Mob(world)));
        rider.func_70078_a(null);
        assertFalse(bike.canBePushed(new Mob(world)));
    }

    @Test
    public void acroWheelieWhileHeldAndHopOnAShortPress() throws Exception {
        EntityAcroBike bike = ridden(new EntityAcroBike(Game.world(false)));
        jumping(rider, true);
        tick(2);
        // Two ticks of held jump give a wheelie of 1. Releasing sets it to -1 and lifts the bike
        // above y 64.
        assertEquals(1F, bike.wheelie, 1e-6);
        jumping(rider, false);
        tick(1);
        assertEquals(-1F, bike.wheelie, 1e-6);
        assertTrue(bike.field_70163_u > 64);
        // Forty ticks let the bike land before the long press.
        tick(40);
        jumping(rider, true);
        tick(25);
        // Held for 25 ticks, the wheelie reaches 10, and release sets it to -10.
        assertEquals(10F, bike.wheelie, 1e-6);
        jumping(rider, false);
        tick(1);
        assertEquals(-10F, bike.wheelie, 1e-6);
    }

    @Test
    public void machJumpsFromTheGroundThenWaitsTwentyTicks() throws Exception {
        EntityMachBike bike = ridden(new EntityMachBike(Game.world(false)));
        // Three ticks let the bike settle on the ground first.
        tick(3);
        jumping(rider, true);
        int jumps = 0;
        for (int i = 0; i < 30; i++) {
            tick(1);
            if (bike.jumpTick == 1) jumps++;
        }
        // Holding jump for 30 ticks gives two jumps, with a 20-tick wait between them.
        assertEquals(2, jumps);
    }

    /** A plain hostile-free mob. */
    static class Mob extends EntityLiving {
        Mob(World world) {
            super(world);
        }

        /**
         * Overridden with no change so the test class in this package can call func_70105_a on a
         * Mob to resize it.
         */
        @Override
        protected void func_70105_a(float width, float height) {
            super.func_70105_a(width, height);
        }
    }
}
