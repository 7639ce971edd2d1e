/*
 * A currency note whose damage value is its denomination. The creative list offers notes of 1, 5,
 * 10, 20, 100 and 1000, and the name, tooltip, tint and rarity are all derived from that damage.
 * Notes stack to 64.
 */
package net.calvetia.pokecycles.creativetab;

import java.awt.Color;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.calvetia.pokecycles.MyItems;

public class PokeDollar extends Item{
	
	
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(MyItems.pokeDollar, 1, 1));
		list.add(new ItemStack(MyItems.pokeDollar, 1, 5));
		list.add(new ItemStack(MyItems.pokeDollar, 1, 10));
		list.add(new ItemStack(MyItems.pokeDollar, 1, 20));
		list.add(new ItemStack(MyItems.pokeDollar, 1, 100));
		list.add(new ItemStack(MyItems.pokeDollar, 1, 1000));
    }
	
	public boolean func_77645_m() {
		return false;
	}
	
	public boolean func_77651_p() {
		return true;
	}

	public boolean func_77614_k() {
		return true;
	}

	public int getDisplayDamage(ItemStack stack) {
		return 0;
	}
	
	public int func_77639_j() {
		return 64;
	}
	
	public int getItemStackLimit(ItemStack stack) {
		return 64;
	}
	
	@Override
	public String func_77653_i(ItemStack itemstack)
    {
		if (itemstack.func_77960_j() == 1){
			return itemstack.func_77960_j() + "金";
			
		}
		else{
			return itemstack.func_77960_j() + "金";
			
		}
    }
	
	@Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4){
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
        // The tooltip line shows the worth of the whole stack, damage times count, so three 20
        // notes read 60.
        if (par1ItemStack.func_77960_j() == 1 && par1ItemStack.field_77994_a == 1){
        	par3List.add((par1ItemStack.func_77960_j() * par1ItemStack.field_77994_a) + "金纸票");
        }
        else{
        	par3List.add((par1ItemStack.func_77960_j() * par1ItemStack.field_77994_a) + "金纸票");
        }
        
    }
	
    /**
     * Each listed denomination gets its own tint, while 1000 and any unlisted damage take the
     * default.
     */
    public int func_82790_a(ItemStack par1ItemStack, int par2)
    {
		
		switch(par1ItemStack.func_77960_j()){
		case 1:
			return Color.white.getRGB();
		case 5:
			// The two packed ARGB ints are averaged as whole signed numbers, not channel by
			// channel: yellow -256 plus white -1 gives -257, and halving it gives -128, which is
			// 0xFFFFFF80.
			return (Color.yellow.getRGB() + Color.white.getRGB()) / 2;
		case 10:
			return (Color.orange.getRGB() + Color.white.getRGB()) / 2;
		case 20:
			return (Color.cyan.getRGB() + Color.white.getRGB()) / 2;
		case 100:
			return (Color.green.getRGB() + Color.white.getRGB()) / 2;
		default:
			return (Color.blue.getRGB() + Color.white.getRGB()) / 2;
		}
    }
	
	/**
	 * Rarity rises with denomination: 1 and 5 are common, 10 and 20 uncommon, 100 rare and 1000
	 * epic.
	 */
	public EnumRarity func_77613_e(ItemStack stack)
    {
		if (stack.func_77960_j() <= 5){
			return EnumRarity.common;
		}
		else if (stack.func_77960_j() <= 20){
			return EnumRarity.uncommon;
		}
		else if (stack.func_77960_j() <= 100){
			return EnumRarity.rare;
		}
		else{
			return EnumRarity.epic;
		}
    }
}
