/*
 * Replaces the plain mob-death payouts with rewards for Pixelmon events. PokeCycles.postInit
 * chooses this class by reflection when the Pixelmon API classes load. It registers this instance
 * through the supplied static method, then turns battle and capture events into pokeDollar stacks
 * via func_70099_a.
 */
package net.calvetia.pokecycles;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import pixelmon.api.events.EventType;
import pixelmon.api.events.IPixelmonEventHandler;

public class PixelmonProxy extends NoPixelmonProxy implements IPixelmonEventHandler
{
    @Override
    public void register(Method method)
    {
        try
        {
            // A null receiver means method must be static. Here it is
            // PixelmonEventHandler.registerEventHandler, looked up in postInit.
            method.invoke(null, this);
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void eventFired(EventType eventType, EntityPlayer player, Object... args)
    {
        // Rewards are handed out only where field_72995_K is false. Errors are caught so a failed
        // payout does not escape eventFired.
        if (!player.field_70170_p.field_72995_K)
        {
            try
            {
                if (eventType == EventType.BeatTrainer)
                    player.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 20), 1.0f);

                if (eventType == EventType.BeatWildPokemon)
                {
                    // Repeats while the random returns true, so a wild win yields 0, 1, 2…
                    // damage-1 stacks, about 1 on average.
                    while (player.field_70170_p.field_73012_v.nextBoolean())
                        player.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 1), 1.0f);
                }

                if (eventType == EventType.CapturePokemon)
                    player.func_70099_a(new ItemStack(MyItems.pokeDollar, 1, 10), 1.0f);
            } catch (Throwable ex)
            {
                ex.printStackTrace();
            }
        }
    }

}
