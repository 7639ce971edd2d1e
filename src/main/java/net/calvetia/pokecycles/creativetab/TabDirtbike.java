/*
 * Creative tab whose icon value is read from Items.acroBike's field_77779_bT.
 */
package net.calvetia.pokecycles.creativetab;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.calvetia.pokecycles.Items;

public class TabDirtbike extends CreativeTabs
{
	public TabDirtbike(String label)
	{
		super(label);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_78012_e()
	{
		// Items.acroBike must be assigned before this is called, or it throws
		// NullPointerException.
		return Items.acroBike.field_77779_bT;
	}
}
