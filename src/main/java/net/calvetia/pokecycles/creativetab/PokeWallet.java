/*
 * A one-per-slot wallet that keeps its balance as its damage value, and whose use flips a boolean
 * tag between collecting and paying out notes. While the flag is on, each server tick sweeps the
 * holder's main inventory, adds the worth of every note stack to the balance and removes those
 * stacks. While the flag is off or missing and the balance is above zero, the tick splits the
 * balance into 1000, 100, 20, 10, 5 and 1 notes, zeroes it and gives the notes to the player.
 */
package net.calvetia.pokecycles.creativetab;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.calvetia.pokecycles.MyItems;

public class PokeWallet extends Item{
	
	public boolean func_77645_m() {
		return false;
	}
	
	public int getDisplayDamage(ItemStack stack) {
		return 0;
	}
	
    @Override
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4){
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
        // The tooltip shows the stored balance, read straight from the damage value.
        par3List.add((par1ItemStack.func_77960_j()) + "金");
    }
	
	public int func_77639_j() {
		return 1;
	}
	
	public int getItemStackLimit(ItemStack stack) {
		return 1;
	}
	
	public ItemStack func_77659_a(ItemStack wallet, World world, EntityPlayer player)
    {
		player.func_71008_a(wallet, 0);

        	// The tag is created before it is read, so the lookups below never see a null
        	// compound. The first use finds no flag and sets it to true, and each later use flips
        	// it.
        	if (wallet.field_77990_d == null)
        	{
        		wallet.field_77990_d = new NBTTagCompound();
        	}

        	if (wallet.func_77978_p().func_74764_b("收集金钱"))
        	{
        		wallet.func_77978_p().func_74757_a("收集金钱",!wallet.func_77978_p().func_74767_n("收集金钱"));
        	}
        	else
        	{
        		wallet.func_77978_p().func_74757_a("收集金钱", true);
        	}
        	
            
        return wallet;
    }
	
	public boolean func_77651_p() {
		return true;
	}
	
	@Override
	public void func_77663_a(ItemStack wallet, World world, Entity player, int slot, boolean heldItem)
    {
		// Only the server moves notes; the client's copy follows it.
		if (player instanceof EntityPlayer && !world.field_72995_K)
	    {
	     
	        EntityPlayer thePlayer = (EntityPlayer)player;
	        
            int money = wallet.func_77960_j();
                       	
            // A wallet whose tag is still null, or that has no flag, counts as having the flag
            // off.
            if (wallet.func_77978_p() != null && wallet.func_77978_p().func_74764_b("收集金钱") && wallet.func_77978_p().func_74767_n("收集金钱") == true)
             {
            	
                 for (ItemStack itemStack2 : thePlayer.field_71071_by.field_70462_a)
                 {
                     if (itemStack2 != null && itemStack2.func_77973_b() == MyItems.pokeDollar && itemStack2.field_77994_a > 0)
                     {
                       	 // A note with damage 0 would add nothing, so it is revalued to 1 before
                       	 // its worth is counted.
                       	 if (itemStack2.func_77960_j() == 0){
                      		 itemStack2.func_77964_b(1);
                      	 }
                         // A stack that would take the total past Short.MAX_VALUE, the most a saved
                         // damage holds, is left in place.
                         if (money + (itemStack2.field_77994_a * itemStack2.func_77960_j()) <= Short.MAX_VALUE)
                         {
                        	 // For example, a balance of 30 with stacks of 3 twenties and 2 fives
                        	 // becomes 30 + 60 + 10 = 100. Counted stacks are only zeroed here,
                        	 // and the loop below clears their slots.
                        	 money += itemStack2.field_77994_a * itemStack2.func_77960_j();
                             itemStack2.field_77994_a = 0;
                         }                     
                     }
                 }
                
             	// The balance is written back once, after every stack has been counted.
             	wallet.func_77964_b(money);
             	
            	 // Empties every slot holding a note stack of size zero, as the sweep above leaves
            	 // them, and flags the inventory as changed.
            	 for (int i = 0; i < thePlayer.field_71071_by.field_70462_a.length; ++i)
                 {
                     if (thePlayer.field_71071_by.field_70462_a[i] != null && thePlayer.field_71071_by.field_70462_a[i].func_77973_b() == MyItems.pokeDollar && thePlayer.field_71071_by.field_70462_a[i].field_77994_a == 0)
                     {
                         thePlayer.field_71071_by.func_70299_a(i, null);
                         thePlayer.field_71071_by.field_70459_e = true;
                     }
                 }
                 thePlayer.field_71071_by.field_70459_e = true;
              }
             else if(money > 0)
             { 
            	 // Greedy split, largest note first, using the wallet's damage as the running
            	 // remainder: 1287 gives one 1000 (287 left), two 100 (87), four 20 (7), no 10,
            	 // one 5 (2) and two 1.
            	 int thousands = MathHelper.func_76141_d((float)wallet.func_77960_j() / 1000);
                 wallet.func_77964_b((wallet.func_77960_j() - (thousands * 1000)));
                 int hundreds = MathHelper.func_76141_d((float)wallet.func_77960_j() / 100);
                 wallet.func_77964_b((wallet.func_77960_j() - (hundreds * 100)));
                 int twenties = MathHelper.func_76141_d((float)wallet.func_77960_j() / 20);
                 wallet.func_77964_b((wallet.func_77960_j() - (twenties * 20)));
                 int tens = MathHelper.func_76141_d((float)wallet.func_77960_j() / 10);
                 wallet.func_77964_b(wallet.func_77960_j() - (tens * 10));
                 int fives = MathHelper.func_76141_d((float)wallet.func_77960_j() / 5);
                 wallet.func_77964_b(wallet.func_77960_j()- (fives * 5));
                 int ones = wallet.func_77960_j();
                 // The balance is cleared before the notes are handed out, so the next tick with
                 // the flag off finds nothing to pay.
                 wallet.func_77964_b(0);
                
                 // Each count goes out in stacks of at most 64, the note's stack limit. A stack
                 // the inventory cannot take is dropped by the player instead.
                 while (thousands > 0){
                	 int stackSize = Math.min(64, thousands);
                	 thousands -= stackSize;
                	 ItemStack is = new ItemStack(MyItems.pokeDollar, stackSize , 1000);
                	 if (!thePlayer.field_71071_by.func_70441_a(is))
                	 {
                		 thePlayer.func_71019_a(is, false);
                	 }	
                 }
                 while (hundreds > 0){
                	 int stackSize = Math.min(64, hundreds);
                	 hundreds -= stackSize;
                	 ItemStack is = new ItemStack(MyItems.pokeDollar, stackSize , 100);
                	 if (!thePlayer.field_71071_by.func_70441_a(is))
                	 {
                		 thePlayer.func_71019_a(is, false);
                	 }	
                 }
                 while (twenties > 0){
                	 int stackSize = Math.min(64, twenties);
                	 twenties -= stackSize;
                	 ItemStack is = new ItemStack(MyItems.pokeDollar, stackSize , 20);
                	 if (!thePlayer.field_71071_by.func_70441_a(is))
                	 {
                		 thePlayer.func_71019_a(is, false);
                	 }	
                 }
                 while (tens > 0){
                	 int stackSize = Math.min(64, tens);
                	 tens -= stackSize;
                	 ItemStack is = new ItemStack(MyItems.pokeDollar, stackSize , 10);
                	 if (!thePlayer.field_71071_by.func_70441_a(is)){
                		 thePlayer.func_71019_a(is, false);
                	 }	
                 }
                 while (fives > 0){
                	 int stackSize = Math.min(64, fives);
                	 fives -= stackSize;
                	 ItemStack is = new ItemStack(MyItems.pokeDollar, stackSize , 5);
                	 if (!thePlayer.field_71071_by.func_70441_a(is))
                	 {
                		 thePlayer.func_71019_a(is, false);
                	 }	
                 }
                 while (ones > 0){
                	 int stackSize = Math.min(64, ones);
                	 ones -= stackSize;
                	 ItemStack is = new ItemStack(MyItems.pokeDollar, stackSize , 1);
                	 if (!thePlayer.field_71071_by.func_70441_a(is))
                	 {
                		 thePlayer.func_71019_a(is, false);
                	 }	
                 }
                
                 thePlayer.field_71071_by.field_70459_e = true;
                   
               }
            }
        

	
    
        
        // Runs the base item's update after the wallet's own work, on client and server alike.
        super.func_77663_a(wallet, world, player, slot, heldItem);
 }
	}
