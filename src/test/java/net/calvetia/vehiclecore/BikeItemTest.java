/*
 * Tests on a dedicated server how the bike item places, returns and describes bikes, and how a
 * sneaking player turns a bike back into an item. Static helpers spawn an owned bike, place a
 * stack by using the item against a block at y 63, find the last dropped item stack and count live
 * bikes. BikeRulesTest imports bike and last from here. Each test builds its own world and players
 * through Game, so bikes and drops from one test never appear in another.
 */
package net.calvetia.vehiclecore;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BikeItemTest {
    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
    }

    /**
     * Sets the owner before spawning; BikeRulesTest passes null to get an unclaimed bike.
     */
    static EntityAcroBike bike(World world, String owner) {
        EntityAcroBike bike = new EntityAcroBike(world);
        bike.setOwner(owner);
        world.func_72838_d(bike);
        return bike;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, so a check where nothing was added fails
     * the test.
     */
    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Scans every loaded entity and keeps the last item entity's stack. With several drops it
     * returns the most recent one, and with none it returns null.
     */
    static ItemStack dropped(World world) {
        ItemStack stack = null;
        for (Entity e : world.field_72996_f) if (e instanceof EntityItem) stack = ((EntityItem) e).func_92059_d();
        return stack;
    }

    /**
     * Puts the stack in the player's held slot, then uses it on the top face (side 1) of the block
     * at x, 63, z with zero hit offsets. The result is whatever the item's use method returns; the
     * tests expect a new bike one block up, at y 64.
     */
    static boolean place(ItemStack stack, EntityPlayer player, int x, int z) {
        player.func_70062_b(0, stack);
        return stack.func_77973_b().func_77648_a(stack, player, player.field_70170_p, x, 63, z, 1, 0, 0, 0);
    }

    /** The owner sneaks and picks up a bike of the given health. */
    static ItemStack pickUp(EntityPlayer owner, float health) {
        EntityAcroBike bike = bike(owner.field_70170_p, owner.func_70005_c_());
        bike.func_70606_j(health);
        owner.func_70095_a(true);
        bike.func_70085_c(owner);
        owner.func_70095_a(false);
        return dropped(owner.field_70170_p);
    }

    /**
     * Skips entities flagged dead, because a picked-up or refused bike is dead but may still sit
     * in the loaded list.
     */
    static int bikes(World world) {
        int n = 0;
        for (Entity e : world.field_72996_f) if (e instanceof EntityAcroBike && !e.field_70128_L) n++;
        return n;
    }

    @Test
    public void placingANewBikeSpawnsItForThePlacer() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0);
        ItemStack stack = new ItemStack(MyItems.acroBike);
        assertTrue(place(stack, ash, 2, 3));
        // The placed bike is the last entity added to the world's list.
        EntityAcroBike bike = (EntityAcroBike) last(world.field_72996_f);
        assertEquals("Ash", bike.getOwner());
        // Placing at block 2, 3 puts the bike at exactly x 2.0 and z 3.0, one above the clicked y
        // of 63.
        assertEquals(Arrays.asList(2.0, 64.0, 3.0), Arrays.asList(bike.field_70165_t, bike.field_70163_u, bike.field_70161_v));
        // A survival player's stack shrinks from 1 to 0.
        assertEquals(0, stack.field_77994_a);
        // creative players keep a new one
        ash.field_71075_bZ.field_75098_d = true;
        stack = new ItemStack(MyItems.acroBike);
        place(stack, ash, 5, 5);
        assertEquals(1, stack.field_77994_a);
        // Both placements spawned: the first one and the creative one.
        assertEquals(2, bikes(world));
    }

    @Test
    public void aUsedBikeComesBackForItsOwnerOnly() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0), gary = Game.player(world, "Gary", 3, 0);
        // Health 17 is stored in the item, and a later check reads it back as HealF.
        ItemStack used = pickUp(ash, 17);
        // the owner places it as it was; even a creative player uses it up
        ash.field_71075_bZ.field_75098_d = true;
        // Placing a copy keeps used intact for Gary's later placements.
        ItemStack copy = used.func_77946_l();
        place(copy, ash, 5, 5);
        EntityAcroBike bike = (EntityAcroBike) last(world.field_72996_f);
        assertEquals(17, bike.func_110143_aJ(), 0);
        assertEquals("Ash", bike.getOwner());
        assertEquals(0, copy.field_77994_a);
        // another player is refused and the item goes to the owner's inventory
        assertTrue(place(used.func_77946_l(), gary, 6, 6));
        assertEquals("这是不是你的车！", last(gary.chat));
        assertNull(gary.func_70694_bm());
        assertEquals(1, bikes(world));
        // First slot of the owner's main inventory, where the returned item lands.
        ItemStack back = ash.field_71071_by.field_70462_a[0];
        // Damage value 1 marks a used bike, and 0 marks a new one.
        assertEquals(1, back.func_77960_j());
        assertEquals("Ash", back.func_77978_p().func_74775_l("Vehicle").func_74779_i("VehicleOwner"));
        assertEquals("Gary回收车辆，它已经返回到您的背包中了。", last(ash.chat));
        // with a full inventory it is dropped at the owner, still used
        for (int i = 0; i < 36; i++) ash.field_71071_by.field_70462_a[i] = new ItemStack(Items.field_151055_y, 64);
        place(used.func_77946_l(), gary, 6, 6);
        assertEquals("Gary无法收回车辆，因为您的背包已满，所以车辆仍在地上", last(ash.chat));
        // The dropped item is the newest entity, and it lies at the owner's x.
        EntityItem item = (EntityItem) last(world.field_72996_f);
        assertSame(MyItems.acroBike, item.func_92059_d().func_77973_b());
        assertEquals(1, item.func_92059_d().func_77960_j());
        assertEquals(17, item.func_92059_d().func_77978_p().func_74775_l("Vehicle").func_74760_g("HealF"), 0);
        assertEquals(ash.field_70165_t, item.field_70165_t, 0);
        assertEquals(1, bikes(world));
    }

    @Test
    public void nameAndTooltipTellNewFromUsed() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0);
        // A new stack has damage 0. Its first two lines are the name and description, and the last
        // line is the pick-up hint.
        List<String> lines = new ItemStack(MyItems.acroBike).func_82840_a(ash, false);
        assertEquals("崭新的沙地自行车", lines.get(0));
        assertEquals("这个沙地自行车崭新的呢！", lines.get(1));
        assertEquals("收回并使它成为物品。", last(lines));
        // Health 17.36 is shown with one decimal as 17.4, against the maximum of 30.0.
        assertEquals(Arrays.asList("用过的沙地自行车", "车主: Ash", "耐久度: 17.4/30.0"), pickUp(ash, 17.36F).func_82840_a(ash, false));
        // a used one without its saved state
        assertEquals(Arrays.asList("用过的沙地自行车", "Owner: N/A", "Durability: ?/?"), new ItemStack(MyItems.acroBike, 1, 1).func_82840_a(ash, false));
    }

    @Test
    public void sneakingOwnerOrCreativePicksTheBikeUp() {
        World world = Game.world(false);
        EntityPlayer ash = Game.player(world, "Ash", 0, 0), gary = Game.player(world, "Gary", 3, 0);
        EntityAcroBike bike = bike(world, "Ash");
        gary.func_70095_a(true);
        // Gary is sneaking but is not the owner, so interact returns false and the bike stays
        // alive.
        assertFalse(bike.func_70085_c(gary));
        assertEquals("这辆车不是您的呢！", last(gary.chat));
        assertFalse(bike.field_70128_L);
        ash.func_70095_a(true);
        assertTrue(bike.func_70085_c(ash));
        assertTrue(bike.field_70128_L);
        ItemStack stack = dropped(world);
        assertSame(MyItems.acroBike, stack.func_77973_b());
        assertEquals(1, stack.func_77960_j());
        // The item keeps the owner under the Vehicle compound tag.
        assertEquals("Ash", stack.func_77978_p().func_74775_l("Vehicle").func_74779_i("VehicleOwner"));
        // a creative player may take anyone's
        gary.field_71075_bZ.field_75098_d = true;
        bike = bike(world, "Ash");
        assertTrue(bike.func_70085_c(gary));
        assertTrue(bike.field_70128_L);
        assertNull(ash.field_70154_o);
    }
}
