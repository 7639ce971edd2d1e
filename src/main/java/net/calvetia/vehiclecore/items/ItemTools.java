/*
 * Repair tool item with a public heal amount and a damage bar. Its unlocalized name is simpleName
 * and its texture is modID:simpleName. The typed setters return ItemTools so registration chains
 * keep that type, and the inherited func_77637_a and func_77656_e are routed through them. The
 * tooltip shows remaining durability.
 */
package net.calvetia.vehiclecore.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemTools extends Item {

	public int healAmount;
	String modID;
	String simpleName;

	private ItemTools() {
	}

	public ItemTools(String modID, String simpleName, Integer healAmount) {
		this.healAmount = healAmount;
		this.func_77655_b(simpleName);

		this.modID = modID;
		this.simpleName = simpleName;

		this.func_111206_d((this.modID + ":" + this.simpleName));
	}

	public ItemTools setCreativeTab(CreativeTabs tab) {
		// Calls super directly; the override below calls this method, so calling the override here
		// instead would recurse.
		return (ItemTools) super.func_77637_a(tab);
	}

	public ItemTools setMaxDamage(int durability) {
		super.func_77656_e(durability);
		return this;
	}

	public boolean func_77645_m() {
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer par2EntityPlayer, List tooltip, boolean advanced) {
		// Remaining uses are max damage minus current damage; for example, 90 and 30 give "60/90".
		tooltip.add("耐久度: " + (this.func_77612_l() - stack.func_77960_j()) + "/" + this.func_77612_l());
	}

	@Override
	public Item func_77637_a(CreativeTabs tabs) {
		return this.setCreativeTab(tabs);
	}

	@Override
	public Item func_77656_e(int durability) {
		return this.setMaxDamage(durability);
	}
}
