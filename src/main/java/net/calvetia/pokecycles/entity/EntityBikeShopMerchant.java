/*
 * A villager subclass used as a shop character with two roles chosen by its custom name. "Bike
 * Shop Teller" trades from Crafting.tellerList. Any other name, or an empty one, is forced to
 * "Bike Shop Merchant" and trades from Crafting.merchantList. The constructor strips four kinds of
 * villager AI task. On the server, each tick records a home in slot 14 of field_70180_af as
 * "x:y:z" and paths back when it is more than 10 blocks away; the OriginalXPos, OriginalYPos and
 * OriginalZPos NBT keys persist that home. Slot 0 of bikeHeld holds a displayed item, rolled from
 * the role's recipe results.
 */
package net.calvetia.pokecycles.entity;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollowGolem;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAITasks.EntityAITaskEntry;
import net.minecraft.entity.ai.EntityAIVillagerMate;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.calvetia.pokecycles.Crafting;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.PokeCycles;
import net.calvetia.pokecycles.creativetab.BikeShopRecipeList;

public class EntityBikeShopMerchant extends EntityVillager
{

    /**
     * Replaced by a fresh copy of the role's list by getRecipes, func_70930_a, func_70062_b and
     * func_130225_q, so edits to it last only until the next such call.
     */
    BikeShopRecipeList list = new BikeShopRecipeList();
    /**
     * Null until func_70932_a_ stores a player; func_70931_l_ returns it.
     */
    EntityPlayer customer = null;
    ItemStack currentItem = null;

    /**
     * One-element array; func_70035_c returns this same array, so writes through it change what
     * the merchant holds.
     */
    private ItemStack[] bikeHeld = new ItemStack[1];

    public EntityBikeShopMerchant(World par1World)
    {
        super(par1World);

        // Drop the villager AI that would make the merchant flee, wander, mate or follow golems
        List<EntityAITaskEntry> list = new ArrayList<EntityAITaskEntry>();

        // Matches are collected first and removed in a second pass, so field_75782_a is not
        // changed while its iterator is live.
        Iterator iterator = field_70714_bg.field_75782_a.iterator();
        EntityAITaskEntry entityaitaskentry;

        while (iterator.hasNext())
        {
            entityaitaskentry = (EntityAITasks.EntityAITaskEntry)iterator.next();

            if (entityaitaskentry.field_75733_a instanceof EntityAIAvoidEntity)
            {
                list.add(entityaitaskentry);
            }

            if (entityaitaskentry.field_75733_a instanceof EntityAIMoveTowardsRestriction)
            {
                list.add(entityaitaskentry);
            }

            if (entityaitaskentry.field_75733_a instanceof EntityAIVillagerMate)
            {
                list.add(entityaitaskentry);
            }

            if (entityaitaskentry.field_75733_a instanceof EntityAIFollowGolem)
            {
                list.add(entityaitaskentry);
            }
        }

        iterator = list.iterator();

        while (iterator.hasNext())
        {
            entityaitaskentry = (EntityAITasks.EntityAITaskEntry)iterator.next();
            field_70714_bg.func_85156_a(entityaitaskentry.field_75733_a);
            field_70714_bg.field_75782_a.remove(entityaitaskentry);
        }
    }

    public EntityVillager func_90012_b(EntityAgeable par1EntityAgeable)
    {
        // Offspring are new EntityBikeShopMerchant instances in the same world.
        return new EntityBikeShopMerchant(field_70170_p);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 14 starts as the empty string, which func_70030_z treats as "no home recorded yet".
        field_70180_af.func_75682_a(14, "");

        if (!field_70170_p.field_72995_K)
        {
            // Reads the raw name through super, which skips the recipe reload done by this class's
            // func_94057_bL.
            String tag = super.func_94057_bL();

            if (tag == null || tag.length() == 0)
            {
                func_94058_c("Bike Shop Merchant");
            }

            // This calls the overriding func_94057_bL, which loads recipes again. A teller name
            // keeps tellerList; any other name becomes a merchant with merchantList.
            if (func_94057_bL().equals("Bike Shop Teller"))
            {
                func_70930_a(Crafting.tellerList);
            }
            else
            {
                func_70930_a(Crafting.merchantList);
                func_94058_c("Bike Shop Merchant");
            }
        }
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return null;
    }

    public boolean func_94056_bM()
    {
        return true;
    }

    @Override
    public String func_94057_bL()
    {
        // Every call reloads the role's recipes through func_70930_a, and for any non-teller also
        // sets the name to "Bike Shop Merchant". It returns the name as read, so a merchant
        // renamed to "Bob" returns "Bob" once and is renamed in the same call.
        String tag = super.func_94057_bL();

        if (tag == null || tag.length() == 0)
        {
            tag = "Bike Shop Merchant";
        }

        if (tag.equals("Bike Shop Teller"))
        {
            func_70930_a(Crafting.tellerList);
        }
        else
        {
            func_70930_a(Crafting.merchantList);
            func_94058_c("Bike Shop Merchant");
        }

        return tag;
    }

    public String func_70005_c_()
    {
        // The display name goes through func_94057_bL, so reading it also reloads the recipes.
        return func_94057_bL();
    }

    /**
     * Completed trades change no state here.
     */
    public void func_70933_a(MerchantRecipe merchantrecipe)
    {
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base value set to 9001 after super registers the villager defaults.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9001D);
    }

    public boolean func_70097_a(DamageSource damageSource, float amount)
    {
        // Only a player can hurt the merchant, and only when field_75098_d of their field_71075_bZ
        // is set; every other source gets false.
        if (damageSource.func_76364_f() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)damageSource.func_76364_f();
            // The && short-circuits, so super.func_70097_a runs only for a player whose flag is
            // set.
            return player.field_71075_bZ.field_75098_d && super.func_70097_a(damageSource, amount);
        }

        return false;
    }

    public BikeShopRecipeList getRecipes(EntityPlayer player)
    {
        // Applies the same name rule as func_94057_bL without its reload. Each call builds a new
        // BikeShopRecipeList, stores it in list and returns it.
        String tag = super.func_94057_bL();

        if (tag == null || tag.length() == 0)
        {
            tag = "Bike Shop Merchant";
        }

        if (tag.equals("Bike Shop Teller"))
        {
            list = new BikeShopRecipeList();
            list.addAll(Crafting.tellerList);
        }
        else
        {
            list = new BikeShopRecipeList();
            list.addAll(Crafting.merchantList);
            func_94058_c("Bike Shop Merchant");
        }

        return list;
    }

    @Override
    public void func_70071_h_()
    {
        // Runs before the villager update on every tick, on whichever side this entity ticks.
        PokeCycles.proxy.guiFix();
        super.func_70071_h_();
    }

    @Override
    public void func_70930_a(MerchantRecipeList par1MerchantRecipeList)
    {
        // The copy is kept on every side, but super.func_70930_a runs only when FMLCommonHandler
        // reports the client side.
        list = new BikeShopRecipeList();
        list.addAll(par1MerchantRecipeList);

        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            super.func_70930_a(par1MerchantRecipeList);
        }
    }

    public void func_70932_a_(EntityPlayer player)
    {
        customer = player;
    }

    public EntityPlayer func_70931_l_()
    {
        return customer;
    }

    public void func_110297_a_(ItemStack item)
    {
    }

    public ItemStack func_70694_bm()
    {
        // Returns slot 0 as it is, which may be null; func_130225_q(0) is what fills an empty
        // slot.
        return bikeHeld[0];
    }

    public ItemStack func_130225_q(int par1)
    {
        // Only index 0 is served; any other index returns null. An empty slot 0 is filled by
        // taking the func_77397_d result of a randomly chosen recipe from the role's list, which
        // must be non-empty for nextInt.
        if (par1 == 0)
        {
            if (bikeHeld[0] == null)
            {
                if (!func_94057_bL().equals("Bike Shop Teller"))
                {
                    func_94058_c("Bike Shop Merchant");
                    list = new BikeShopRecipeList();
                    list.addAll(Crafting.merchantList);

                    // Merchants keep redrawing while the result is MyItems.pokeDollar. For
                    // example, draws of pokeDollar and then a bike keep the bike.
                    while (bikeHeld[0] == null || (bikeHeld[0] != null && bikeHeld[0].func_77973_b() == MyItems.pokeDollar))
                    {
                        bikeHeld[0] = list.get(field_70170_p.field_73012_v.nextInt(list.size())).func_77397_d();
                    }

                    return bikeHeld[0];
                }

                list = new BikeShopRecipeList();
                list.addAll(Crafting.tellerList);
                // Tellers take a single draw with no filter, so they can hold any result in
                // tellerList, pokeDollar included.
                bikeHeld[0] = list.get(field_70170_p.field_73012_v.nextInt(list.size())).func_77397_d();
            }

            return bikeHeld[0];
        }

        return null;
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        // Each missing key falls back to the floor of the matching position field, read after
        // super.func_70037_a.
        super.func_70037_a(compound);
        int x, y, z;

        if (compound.func_74764_b("OriginalXPos"))
        {
            x = compound.func_74762_e("OriginalXPos");
        }
        else
        {
            x = MathHelper.func_76128_c(field_70165_t);
        }

        if (compound.func_74764_b("OriginalYPos"))
        {
            y = compound.func_74762_e("OriginalYPos");
        }
        else
        {
            y = MathHelper.func_76128_c(field_70163_u);
        }

        if (compound.func_74764_b("OriginalZPos"))
        {
            z = compound.func_74762_e("OriginalZPos");
        }
        else
        {
            z = MathHelper.func_76128_c(field_70161_v);
        }

        // The loaded home goes back into slot 14, where func_70030_z reads it.
        field_70180_af.func_75692_b(14, x + ":" + y + ":" + z);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        // Each coordinate is parsed on its own, and any failure falls back to that coordinate's
        // field alone. An empty slot splits into one empty element, so all three fall back to
        // field_70118_ct, field_70117_cu and field_70116_cv.
        String[] homepos = field_70180_af.func_75681_e(14).split(":");

        try
        {
            compound.func_74768_a("OriginalXPos", Integer.parseInt(homepos[0]));
        }
        catch (Exception ex)
        {
            compound.func_74768_a("OriginalXPos", field_70118_ct);
        }

        try
        {
            compound.func_74768_a("OriginalYPos", Integer.parseInt(homepos[1]));
        }
        catch (Exception ex)
        {
            compound.func_74768_a("OriginalYPos", field_70117_cu);
        }

        try
        {
            compound.func_74768_a("OriginalZPos", Integer.parseInt(homepos[2]));
        }
        catch (Exception ex)
        {
            compound.func_74768_a("OriginalZPos", field_70116_cv);
        }
    }

    @Override
    public void func_70030_z()
    {
        super.func_70030_z();

        // Home tracking happens only when field_72995_K is false, after the villager update.
        if (!field_70170_p.field_72995_K)
        {
            // Remember the first position as home and walk back when more than 10 blocks away
            if (field_70180_af.func_75681_e(14).isEmpty())
            {
                // Coordinates are floored, so the position (10.7, 64.0, -3.2) is stored as
                // "10:64:-4".
                field_70180_af.func_75692_b(14, MathHelper.func_76128_c(field_70165_t) + ":" + MathHelper.func_76128_c(field_70163_u) + ":" + MathHelper.func_76128_c(field_70161_v));
            }

            String[] homepos = field_70180_af.func_75681_e(14).split(":");
            // The distance is floored: 10.9 becomes 10 and stays put, while 11.0 becomes 11 and
            // triggers the path.
            int distance = MathHelper.func_76128_c(func_70011_f(Integer.parseInt(homepos[0]), Integer.parseInt(homepos[1]), Integer.parseInt(homepos[2])));

            if (distance > 10)
            {
                // The path is issued again on every tick the merchant stays out of range, with
                // 0.75 as the last argument.
                func_70661_as().func_75492_a(Integer.parseInt(homepos[0]), Integer.parseInt(homepos[1]), Integer.parseInt(homepos[2]), 0.75D);
            }
        }
    }

    public boolean func_98052_bS()
    {
        return false;
    }

    public void func_70062_b(int par1, ItemStack par2ItemStack)
    {
        // A null stack is ignored entirely: slot 0 is not cleared and the list is not rebuilt.
        if (par2ItemStack == null)
        {
            return;
        }

        if (par2ItemStack != null && par1 == 0)
        {
            // Any other index leaves bikeHeld unchanged but still rebuilds list and may rename the
            // entity.
            bikeHeld[0] = par2ItemStack;
        }

        if (func_94057_bL().equals("Bike Shop Teller"))
        {
            list = new BikeShopRecipeList();
            list.addAll(Crafting.tellerList);
        }
        else
        {
            func_94058_c("Bike Shop Merchant");
            list = new BikeShopRecipeList();
            list.addAll(Crafting.merchantList);
        }

        // The name is read after the possible rename above, so every non-teller reaches this
        // branch.
        if (func_94057_bL().equals("Bike Shop Merchant"))
        {
            // A merchant never keeps a pokeDollar item in slot 0; an empty slot 0 stays empty. This
            // loop also needs a non-pokeDollar result in merchantList to end.
            while (bikeHeld[0] != null && bikeHeld[0].func_77973_b() == MyItems.pokeDollar)
            {
                bikeHeld[0] = list.get(field_70170_p.field_73012_v.nextInt(list.size())).func_77397_d();
            }
        }
    }

    public ItemStack[] func_70035_c()
    {
        return bikeHeld;
    }

    public MerchantRecipeList func_70934_b(EntityPlayer player)
    {
        // Each call returns a newly built list from getRecipes.
        return getRecipes(player);
    }
}
