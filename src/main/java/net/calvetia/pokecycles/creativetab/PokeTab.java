/*
 * A creative tab whose icon is the acro bike item, or null while that item has not been set yet.
 */
package net.calvetia.pokecycles.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.calvetia.pokecycles.MyItems;

public class PokeTab extends CreativeTabs {

	public PokeTab(String par2Str) {
		super(par2Str);
	}

	@Override
	public Item func_78016_d() {
		if (MyItems.acroBike != null){
			return MyItems.acroBike;
		}
		else{
			 return null;
		}
		
		
		
	}

}
