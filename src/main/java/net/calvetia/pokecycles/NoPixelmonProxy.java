/*
 * Pays out pokeDollar stacks when a mob dies, on the side where field_72995_K is false. A fresh
 * instance is registered on the Forge event bus. PixelmonProxy overrides register, so when it is
 * chosen this death handler is never put on the bus.
 */
package net.calvetia.pokecycles;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.lang.reflect.Method;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class NoPixelmonProxy
{
    /**
     * Registers a new instance, not this one, with MinecraftForge.EVENT_BUS. This works even when
     * the argument is null.
     */
    public void register(Method method)
    {
        MinecraftForge.EVENT_BUS.register(new NoPixelmonProxy());
    }

    @SubscribeEvent
    public void entityDeath(LivingDeathEvent lde)
    {
        // Only entities that are IMob pay out, and only where field_72995_K is false.
        if (!lde.entity.field_70170_p.field_72995_K && lde.entityLiving instanceof IMob)
        {
            if (lde.entityLiving instanceof EntityDragon)
            {
                lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 100), 1.0f);
                // Each loop keeps dropping while the world's random returns true. That gives 0
                // extra stacks half the time, 1 a quarter of the time, and so on, about 1 extra on
                // average.
                while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                    lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 100), 1.0f);
            }

            if (lde.entityLiving instanceof EntityWither)
            {
                lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 100), 1.0f);
                while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                    lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 100), 1.0f);
            }

            // These checks are independent ifs, not else-ifs. An entity matching more than one
            // boss type passes each block and gets each guaranteed stack.
            if (lde.entityLiving instanceof IBossDisplayData)
            {
                lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 100), 1.0f);
                while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                    lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 100), 1.0f);
            }

            // Tiers by the value from func_110138_aP. For example, 35 falls to the second branch
            // (random damage-10 stacks). Below 20, no tier stack drops.
            if (lde.entityLiving.func_110138_aP() >= 40)
            {
                while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                    lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 20), 1.0f);
            } else if (lde.entityLiving.func_110138_aP() >= 30)
            {
                while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                    lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 10), 1.0f);
            } else if (lde.entityLiving.func_110138_aP() >= 20)
            {
                while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                    lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 5), 1.0f);
            }

            // Every qualifying death also runs this damage-1 loop, whatever the tier.
            while (lde.entity.field_70170_p.field_73012_v.nextBoolean())
                lde.entity.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 1), 1.0f);
        }
    }
}
