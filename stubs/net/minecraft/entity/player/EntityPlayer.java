// Stand-in for Minecraft's EntityPlayer: name, chat lines, inventory, capabilities and its tick event.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Every chat line the player got. */
    public final List<String> chat = new ArrayList<String>();
    public ItemStack itemInUse;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_75682_a(16, (byte) 0);
        field_70180_af.func_75682_a(17, 0.0F);
        field_70180_af.func_75682_a(18, 0);
    }

    @Override
    public String func_70005_c_() { return name; }

    public void func_146105_b(IChatComponent line) {
        chat.add(line.func_150260_c());
    }

    /** The inventory's items tick with the player, then the player's tick event is posted on FML's bus. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
            ItemStack stack = field_71071_by.field_70462_a[i];
            if (stack != null) stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
        }
        // Posted once, after the items tick; the game posts this event both before and after the
        // player's update.
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(this));
    }

    @Override
    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    /** Slot 0 is the held item. */
    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        // Other slots are ignored; the game puts armor in 1 to 4.
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
    }

    public void func_71008_a(ItemStack stack, int duration) {
        itemInUse = stack;
    }

    public void func_71028_bD() {
        field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
    }

    /**
     * The flag is ignored; the game scatters the drop randomly.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
        return func_70099_a(stack, func_70047_e() - 0.3F);
    }
}
