/*
 * A one-rider bike vehicle built on EntityVehicleCore, mostly by overriding its hooks with fixed
 * values such as max speed 0.12, acceleration 0.3, health 30 and climb height 18. Each tick
 * func_70030_z runs the base update and then steps the wheelie counter: it rises while the rider
 * holds jump, a short press hops through doJump, and after release it counts back to zero. On
 * death it rolls random part drops on the server before the base death handling. Damage is refused
 * while the owner is the string "Bike Shop".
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
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class EntityAcroBike extends EntityVehicleCore
{

    /**
     * Rises by 0.5 per tick while jump is held and stops once it reaches 10. On release it is
     * negated, and a negative value climbs by 1 per tick back to 0.
     */
    public float wheelie;
    public float prevWheelie;
    public int jumpTick;

    public EntityAcroBike(World world, ItemVehicle item)
    {
        super(world, item);
        setDynamicSize(0.75F, 2.4F, 1.5F);
    }

    public EntityAcroBike(World par1World)
    {
        this(par1World, MyItems.acroBike);
    }

    @Override
    public float getJumpFactor()
    {
        // A fifth of func_70689_ay(); for example, 0.1 gives 0.02.
        return func_70689_ay() / 5;
    }

    @Override
    public ResourceLocation getIdleSound()
    {
        return null;
    }

    public float getExplosionSize()
    {
        return 0.0F;
    }

    @Override
    public float getReducedFallDistance()
    {
        return 2;
    }

    @Override
    public float damageAbsorption()
    {
        return 0.1F;
    }

    @Override
    public ResourceLocation getStartSound()
    {
        return Sounds.bikeStart;
    }

    @Override
    public float getMaxSpeed()
    {
        return 0.12F;
    }

    @Override
    public boolean func_70692_ba()
    {
        return false;
    }

    @Override
    public int climbHeight()
    {
        return 18;
    }

    protected void func_70664_aZ()
    {
    }

    @Override
    public void func_70645_a(DamageSource damageSource)
    {
        // Reseeding from the wall clock means this death's drops do not follow from earlier draws.
        // Every later draw from field_70146_Z, including getVehicleIdlePitch, continues from this
        // seed.
        field_70146_Z.setSeed(System.currentTimeMillis());

        // Drops are rolled only when field_72995_K is false; the super call at the end runs either
        // way.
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

            // i runs from 0 to 4, giving five independent 25% rolls, so 0 to 5 items drop, with
            // 1.25 expected.
            for (int i = 0; i <= 4; i++)
            {
                if (field_70146_Z.nextFloat() <= 0.25F)
                {
                    func_145779_a(Items.field_151042_j, 1);
                }
            }

            // Each wheel rolls on its own, so zero, one or two wheels can drop.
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

            // The frame is the rarest part at 10%.
            if (field_70146_Z.nextFloat() <= 0.1F)
            {
                func_145779_a(MyItems.bikeFrame, 1);
            }
        }

        super.func_70645_a(damageSource);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        // Only base state is written; wheelie is not saved, so it starts at 0 after loading.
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
        return 0.35F;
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

    public void doJump()
    {
        // Overwrites field_70181_x with 0.66 rather than adding to it; EntityMachBike uses 0.46.
        field_70181_x = 0.66F;
    }

    @Override
    public boolean dealsRamDamage()
    {
        return true;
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
    public void func_70030_z()
    {
        isRiderJumping();

        // The wheelie step below runs after the base update, so the field_70125_A change lands
        // after it.
        super.func_70030_z();

        // Holding jump raises a wheelie; a short press hops, and a released wheelie settles back over the next ticks
        if (wheelie < 0)
        {
            // While wheelie is negative this branch wins, so pressing jump during the settle-back
            // has no effect until it reaches 0.
            wheelie = Math.min(0, wheelie + 1);
        }
        else if (!isRiderJumping() && wheelie > 0)
        {
            // Below 3 means jump was held at most 5 ticks (5 × 0.5 = 2.5), which counts as a hop.
            // At 6 ticks wheelie is 3.0 and the bike only drops back.
            if (wheelie < 3)
            {
                doJump();
            }

            // Negating keeps the size, so the settle-back lasts as many ticks as whole units were
            // raised. For example, 4 becomes -4 and reaches 0 after four ticks: -3, -2, -1, 0.
            wheelie *= -1;
        }
        else if (isRiderJumping() && wheelie < 10)
        {
            wheelie += 0.5F;
        }

        if (wheelie > 0)
        {
            // Applied on every tick wheelie is positive, including the first tick of a press, when
            // it is only 0.5.
            field_70125_A += 4;
        }
    }

    @Override
    public int getIntMaxHealth()
    {
        return 30;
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
        return 0.3F;
    }

    @Override
    public double getVehicleIdlePitch()
    {
        // A random value from 0 up to 2, drawn from field_70146_Z, which func_70645_a reseeds.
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
    public int maxPassengers()
    {
        return 1;
    }
}
