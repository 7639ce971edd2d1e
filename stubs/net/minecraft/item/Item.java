// Stand-in for Minecraft's Item: names, damage, stack size, tab and the hooks the game calls.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    /** Every item with its id, in order of registration. */
    public static final Map<Item, Integer> registry = new LinkedHashMap<Item, Integer>();
    private String unlocalizedName;
    private String textureName;
    private CreativeTabs tab;
    private int maxStackSize = 64;
    private int maxDamage;
    private boolean hasSubtypes;

    public static Item register(Item item, int id) {
        registry.put(item, id);
        return item;
    }

    /** Mod items take ids from 4096 up. */
    public static Item register(Item item) {
        return register(item, 4096 + registry.size());
    }

    public static int func_150891_b(Item item) {
        return registry.containsKey(item) ? registry.get(item) : 0;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public Item func_111206_d(String name) {
        this.textureName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() {
        return hasSubtypes;
    }

    public boolean func_77645_m() {
        return maxDamage > 0 && !hasSubtypes;
    }

    /** A rendering hint; plain items have it off. */
    public boolean func_77651_p() {
        // Fixed at false; the game returns a flag that items can turn on.
        return false;
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** Called each tick for a stack in a player's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    public int func_77619_b() {
        return 0;
    }

    public int func_82790_a(ItemStack stack, int pass) {
        return 0xFFFFFF;
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        // Always common; the game gives rare for an enchanted stack.
        return EnumRarity.common;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }
}
