/*
 * A one-rider bike on EntityVehicleCore with a higher max speed than EntityAcroBike (0.17 against
 * 0.12) but lower health (25), climb height (12) and getReducedFallDistance (1.5). Each tick
 * func_70030_z advances pedalRotation from last tick's horizontal travel, then runs the base
 * update, then calls doJump. doJump's jumpTick counter allows a hop only from the ground and then
 * holds it off for a cooldown. Death drops and the "Bike Shop" damage rule match EntityAcroBike.
 */
package net.calvetia.pokecycles.entity;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.Sounds;
import net.calvetia.vehiclecore.items.ItemVehicle;
import net.calvetia.vehiclecore.utils.MathTools;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class EntityMachBike extends EntityVehicleCore
{

    public EntityMachBike(World par1World)
    {
        this(par1World, MyItems.machBike);
    }

    public EntityMachBike(World par1World, ItemVehicle item)
    {
        super(par1World, item);

        setDynamicSize(0.75F, 2.6F, 1.5F);
    }

    @Override
    public int getIntMaxHealth()
    {
        return 25;
    }

    @Override
    public boolean func_70097_a(DamageSource damageSource, float damage)
    {
        // A bike owned by "Bike Shop" ignores all damage; an unowned bike does not.
        if ("Bike Shop".equals(getOwner()))
        {
            return false;
        }

        return super.func_70097_a(damageSource, damage);
    }

    @Override
    public void func_70645_a(DamageSource damageSource)
    {
        // Reseeding from the wall clock separates this death's rolls from earlier draws, and later
        // draws such as getVehicleIdlePitch continue from this seed.
        field_70146_Z.setSeed(System.currentTimeMillis());

        // Drops are rolled only when field_72995_K is false; the base death handling at the end
        // still runs either way.
        if (!field_70170_p.field_72995_K)
        {
            // At most one of these three drops: the seat 1/2, the second item 1/4, the item form
            // of Blocks.field_150325_L 1/8, or nothing 1/8.
            if (field_70146_Z.nextBoolean())
            {
                func_145779_a(MyItems.bikeSeat, 1);
            }
            else if (field_70146_Z.nextBoolean())
            {
                func_145779_a(Items.field_151116_aA, 1);
            }
            else if (field_70146_Z.nextBoolean())
            {
                func_145779_a(ItemBlock.func_150898_a(Blocks.field_150325_L), 1);
            }

            // i runs from 0 to 4, giving five independent 25% rolls, so up to five items drop.
            for (int i = 0; i <= 4; i++)
            {
                if (field_70146_Z.nextFloat() <= 0.25F)
                {
                    func_145779_a(Items.field_151042_j, 1);
                }
            }

            // The two wheels roll separately, so zero, one or two can drop.
            if (field_70146_Z.nextFloat() <= 0.25F)
            {
                func_145779_a(MyItems.bikeWheel, 1);
            }

            if (field_70146_Z.nextFloat() <= 0.25F)
            {
                func_145779_a(MyItems.bikeWheel, 1);
            }

            if (field_70146_Z.nextFloat() <= 0.25F)
            {
                func_145779_a(MyItems.bikeHandlebars, 1);
            }

            // The frame drops only 10% of the time.
            if (field_70146_Z.nextFloat() <= 0.1F)
            {
                func_145779_a(MyItems.bikeFrame, 1);
            }
        }

        super.func_70645_a(damageSource);
    }

    @Override
    public float getReducedFallDistance()
    {
        return 1.5F;
    }

    @Override
    public ResourceLocation getStartSound()
    {
        return Sounds.bikeStart;
    }

    @Override
    public boolean func_70692_ba()
    {
        return false;
    }

    @Override
    public int climbHeight()
    {
        return 12;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // jumpTick and pedalRotation are not written, so both restart at 0 after loading.
        super.func_70014_b(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
    }

    @Override
    public float riderProtection()
    {
        return 0.25F;
    }

    @Override
    public boolean hasInventory()
    {
        return false;
    }

    @Override
    public boolean canJump()
    {
        return true;
    }

    // Jumps once from the ground, then waits out a 20 tick cooldown before the next jump
    public void doJump()
    {
        // A hop needs jump held, jumpTick at 0 and field_70122_E set. Counting from a hop,
        // jumpTick reaches 20 on the 20th call and resets on the 21st if field_70122_E is set, so
        // the next hop comes on the 22nd call at the earliest.
        if (isRiderJumping() && jumpTick == 0 && field_70122_E)
        {
            // Overwrites field_70181_x with 0.46, lower than the 0.66 EntityAcroBike sets.
            field_70181_x = 0.46F;
            jumpTick = 1;
        }
        else if (jumpTick > 0 && jumpTick < 20)
        {
            jumpTick++;
        }
        else if (field_70122_E)
        {
            jumpTick = 0;
        }
    }

    /**
     * 0 means a hop is allowed; values 1 to 20 are the cooldown, and only doJump changes them.
     */
    public int jumpTick = 0;

    // Pedal angle in radians; ModelMachbike eases prevPedalRotation toward it and turns the wheels
    // four times as far
    public float pedalRotation;
    public float prevPedalRotation;

    @Override
    public void func_70030_z()
    {
        isRiderJumping();

        // Runs before super moves the previous position up, so this is last tick's travel. It
        // turns the half-block wheel by travel / 0.5 radians and the pedals by a quarter of that.
        double travel = Math.sqrt((field_70165_t - field_70169_q) * (field_70165_t - field_70169_q) + (field_70161_v - field_70166_s) * (field_70161_v - field_70166_s)) / 0.5D / 4D;
        // The sign follows reverse, so backing up turns the pedals backward.
        pedalRotation = MathTools.wrapRadNegPiToPi_f(pedalRotation + (float)(reverse ? -travel : travel));

        super.func_70030_z();

        // doJump runs every tick whether or not jump is held, so the cooldown keeps advancing.
        doJump();
    }

    @Override
    public double getRiderXOffset()
    {
        return -0.185D;
    }

    @Override
    public double getRiderYOffset()
    {
        return 0.87D;
    }

    @Override
    public double getRiderZOffset()
    {
        return 0.0D;
    }

    @Override
    public float getAccelerationRate()
    {
        return 0.2F;
    }

    @Override
    public double getVehicleIdlePitch()
    {
        // A random value from 0 up to 2, from field_70146_Z, which func_70645_a reseeds.
        return field_70146_Z.nextFloat() * 2.0F;
    }

    @Override
    public float getVehicleMaxPitch()
    {
        return 2.0F;
    }

    @Override
    public double getVehicleIdleVolume()
    {
        return 1.0F;
    }

    @Override
    public float getVehicleMaxVolume()
    {
        return 2.0F;
    }

    @Override
    public float shouldExplode()
    {
        return -1.0F;
    }

    @Override
    public float getMaxSpeed()
    {
        return 0.17F;
    }

    @Override
    public float damageAbsorption()
    {
        // Zero here, against 0.1 on EntityAcroBike.
        return 0.0F;
    }

    @Override
    public ResourceLocation getIdleSound()
    {
        return null;
    }

    @Override
    public int maxPassengers()
    {
        return 1;
    }
}
