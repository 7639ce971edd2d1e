/*
 * Item form of a vehicle entity. Damage 1 marks a used vehicle whose saved state is in the stack's
 * "Vehicle" NBT tag; any other damage is treated as new. The display name gets a prefix from that
 * flag. The tooltip rebuilds a throwaway entity from the tag to show the owner and health. Using
 * the item on a block spawns the vehicle on the server, either from the tag or as new and owned by
 * the player. If someone else owns it, the stack goes back to the owner instead. The stack is then
 * consumed unless the player is in creative mode and the item is new.
 */
package net.calvetia.vehiclecore.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.calvetia.vehiclecore.vehicles.EntityVehicleCore;

public class ItemVehicle extends Item {

	private final Class<? extends EntityVehicleCore> vehicleClass;
	String modID;
	String simpleName;

	public ItemVehicle(String modID, String simpleName, Class<? extends EntityVehicleCore> vehicle) {
		// Stack size 1, so each stack carries exactly one vehicle's saved NBT.
		this.func_77625_d(1);
		this.func_77655_b(simpleName);
		vehicleClass = vehicle;

		this.modID = modID;
		this.simpleName = simpleName;

		this.func_111206_d((this.modID + ":" + this.simpleName));
	}
	
    public String getItemDisplayName(ItemStack stack)
    {
        return this.func_77653_i(stack);
    }

	@Override
	public String func_77653_i(ItemStack stack) {
		// Only damage 1 gets the used prefix; every other value reads as new.
		if (stack.func_77960_j() == 1) {
			return "用过的" + super.func_77653_i(stack);
		} else {
			return "崭新的" + super.func_77653_i(stack);
		}

	}

	public boolean isBookEnchantable(ItemStack first, ItemStack second) {
		return false;
	}

	public ItemVehicle setCreativeTab(CreativeTabs tab) {
		return (ItemVehicle) super.func_77637_a(tab);
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer par2EntityPlayer, List tooltip, boolean advanced) {
		if (stack.func_77978_p() != null && stack.func_77978_p().func_74775_l("Vehicle") != null) {
			// Any stack that passes the tag check is flagged as used here, so the name and
			// placement paths treat it as one.
			stack.func_77964_b(1);
			EntityVehicleCore vehicle = null;
			try {
				// Vehicle classes need a (World, ItemVehicle) constructor for this path. A
				// reflection failure is rethrown unchecked.
				vehicle = vehicleClass.getConstructor(World.class, ItemVehicle.class).newInstance(
						par2EntityPlayer.field_70170_p, this);
			} catch (Throwable ex) {
				throw new RuntimeException(ex);
			}

			NBTTagCompound vnbt = stack.func_77978_p().func_74775_l("Vehicle");
			vehicle.func_70037_a(vnbt);

			// A missing or empty owner string falls back to "Owner: N/A".
			if (vnbt.func_74764_b("VehicleOwner") && !vnbt.func_74779_i("VehicleOwner").equals("")) {
				tooltip.add("车主: " + vnbt.func_74779_i("VehicleOwner"));
			} else {
				tooltip.add("Owner: N/A");
			}

			// Health is rounded to one decimal: 7.46 becomes floor(75.1) / 10, which is 7.5. Max
			// health is printed unrounded.
			float temp = MathHelper.func_76141_d(vehicle.func_110143_aJ() * 10F + 0.5F) / 10F;
			tooltip.add("耐久度: " + Float.toString(temp) + "/" + vehicle.func_110138_aP());

			// The temporary entity was never added to a world; it is only marked dead after being
			// read.
			vehicle.func_70106_y();
		} else {
			if (stack.func_77960_j() == 1){
				tooltip.add("Owner: N/A");
				tooltip.add("Durability: ?/?");
			} else {
				tooltip.add("这个" + super.func_77653_i(stack) + "崭新的呢！");
				tooltip.add("无人认领！【示例社区提供】");
				tooltip.add(EnumChatFormatting.GOLD + "" + EnumChatFormatting.ITALIC + "点击右键" + EnumChatFormatting.RESET
						+ "" + EnumChatFormatting.GRAY + "放在地面上认领它。");
				tooltip.add(EnumChatFormatting.GOLD + "" + EnumChatFormatting.ITALIC + "“按住Shift+点击右键”"
						+ EnumChatFormatting.RESET + "" + EnumChatFormatting.GRAY + super.func_77653_i(stack)
						+ "去");
				tooltip.add("收回并使它成为物品。");
			}
		}
	}

	public int func_77619_b() {
		return -1;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) {
		EntityVehicleCore vehicle = null;
		try {
			// Placement uses the one-argument (World) constructor, unlike the tooltip. The entity
			// is built on both sides but spawned only on the server.
			vehicle = vehicleClass.getConstructor(World.class).newInstance(world);
		} catch (Throwable ex) {
			throw new RuntimeException(ex);
		}

		if (!world.field_72995_K) {
			NBTTagCompound vnbt = new NBTTagCompound();
			// For a used stack, the saved tag is loaded into the entity. Errors are ignored, so
			// the vehicle then keeps its constructor defaults.
			if (stack.func_77960_j() == 1) {
				try {
					vnbt = stack.func_77978_p().func_74775_l("Vehicle");
					vehicle.func_70037_a(vnbt);
				} catch (Exception ex) {
				}
			} else {
				// For a new stack, the owner is set first and then written into vnbt, so the owner
				// check below sees this player and passes.
				vehicle.setOwner(player.func_70005_c_());
				vehicle.func_70014_b(vnbt);
			}

			// On an owner mismatch, it stops before spawning and before consuming the stack.
			if (vnbt.func_74779_i("VehicleOwner") != null && !vnbt.func_74779_i("VehicleOwner").equals(player.func_70005_c_())) {
				player.func_146105_b(new ChatComponentText("这是不是你的车！"));
				
				EntityPlayer ownerPlayer = player.field_70170_p.func_72924_a(vehicle.getOwner());

				// If the owner is in this world, the placer's held slot is cleared and the stack
				// goes to the owner's inventory, or is dropped at the owner when the inventory is
				// full. If the owner is absent, the placer keeps the stack.
				if (ownerPlayer != null) {
					player.func_70062_b(0, null);

					if (!ownerPlayer.field_71071_by.func_70441_a(stack)) {
						ownerPlayer.func_146105_b(new ChatComponentText(player.func_70005_c_()
								+ "无法收回车辆，因为您的背包已满，所以车辆仍在地上"));
						ownerPlayer.func_70099_a(stack, 0.0F);
					} else {
						ownerPlayer.func_146105_b(new ChatComponentText(player.func_70005_c_() + "回收车辆，它已经返回到您的背包中了。"));
					}
				}

				vehicle.func_70106_y();

				return true;
			}

			// Spawns one block above the clicked block.
			vehicle.func_70107_b(x, y + 1, z);
			world.func_72838_d(vehicle);
		}

		// This runs on both sides. Creative players keep new vehicle items, but a used stack is
		// always consumed.
		if (!player.field_71075_bZ.field_75098_d || stack.func_77960_j() == 1) {
			stack.field_77994_a--;

			if (stack.field_77994_a <= 0) {
				player.func_71008_a(null, 0);
			}
		}

		return true;
	}

	@Override
	public Item func_77637_a(CreativeTabs tabs) {
		return this.setCreativeTab(tabs);
	}
}
