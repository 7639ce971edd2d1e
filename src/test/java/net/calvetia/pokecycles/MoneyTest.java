/*
 * Checks the note and wallet items on the server side. A note is a PokeDollar stack whose damage
 * is its face value. The wallet's damage holds its saved balance. Using it with func_77659_a
 * switches it on or off, and each world update then either pulls notes from the inventory into
 * that balance or pays the balance back out as notes.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MoneyTest {
    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
    }

    static ItemStack note(int count, int value) {
        return new ItemStack(MyItems.pokeDollar, count, value);
    }

    /**
     * Writes a stack as count x damage, or null for an empty slot, so inventory slots can be
     * compared as strings.
     */
    static String s(ItemStack stack) {
        return stack == null ? null : stack.field_77994_a + "x" + stack.func_77960_j();
    }

    @Test
    public void noteNameTooltipColourRarity() {
        // The tooltip's second line is the stack total: 3 notes of 20 give 60.
        assertEquals(Arrays.asList("20金", "60金纸票"), note(3, 20).func_82840_a(null, false));
        int[] values = {1, 5, 10, 20, 100, 1000};
        EnumRarity[] tiers = {EnumRarity.common, EnumRarity.common, EnumRarity.uncommon, EnumRarity.uncommon, EnumRarity.rare, EnumRarity.epic};
        Set<Integer> colours = new HashSet<Integer>();
        for (int i = 0; i < values.length; i++) {
            colours.add(MyItems.pokeDollar.func_82790_a(note(1, values[i]), 0));
            assertEquals(tiers[i], MyItems.pokeDollar.func_77613_e(note(1, values[i])));
        }
        // The six values give six different tint colours.
        assertEquals(6, colours.size());
        assertEquals(Color.white.getRGB(), MyItems.pokeDollar.func_82790_a(note(1, 1), 0));
    }

    @Test
    public void walletCollectsWhenOnAndPaysOutWhenOff() {
        World world = Game.world(false);
        EntityPlayer player = Game.player(world, "Steve", 0, 0);
        ItemStack[] inv = player.field_71071_by.field_70462_a;
        ItemStack wallet = inv[0] = new ItemStack(MyItems.pokeWallet, 1, 7);
        // The wallet starts with 7 saved, and this first use switches it on.
        MyItems.pokeWallet.func_77659_a(wallet, world, player);
        inv[5] = note(3, 20);
        inv[35] = note(2, 100);
        inv[9] = note(4, 0); // a note of no value counts as a 1
        inv[7] = new ItemStack(Items.field_151042_j, 5);
        inv[8] = note(40, 1000); // more than a saved wallet holds
        world.updateEntities();
        // The balance becomes 7 + 60 + 200 + 4 = 271. The 1000 notes stay in slot 8, and the
        // non-note stack in slot 7 is left untouched.
        assertEquals(7 + 60 + 200 + 4, wallet.func_77960_j());
        assertEquals("40x1000", s(inv[8]));
        assertNull(inv[5]);
        assertNull(inv[9]);
        assertNull(inv[35]);
        assertEquals("5x0", s(inv[7]));

        // A second use switches it off. The next update pays 271 back as 2×100 + 3×20 + 1×10 +
        // 1×1, largest notes first, into free slots 1 to 4.
        MyItems.pokeWallet.func_77659_a(wallet, world, player);
        world.updateEntities();
        assertEquals(0, wallet.func_77960_j());
        assertEquals(Arrays.asList("2x100", "3x20", "1x10", "1x1", null), Arrays.asList(s(inv[1]), s(inv[2]), s(inv[3]), s(inv[4]), s(inv[5])));
    }

    @Test
    public void walletPaysStacksOf64AndDropsWhatDoesNotFit() {
        World world = Game.world(false);
        EntityPlayer player = Game.player(world, "Steve", 0, 0);
        ItemStack[] inv = player.field_71071_by.field_70462_a;
        for (int i = 1; i < inv.length; i++) inv[i] = new ItemStack(Items.field_151042_j, 64);
        // a wallet never switched on pays out
        ItemStack wallet = inv[0] = new ItemStack(MyItems.pokeWallet, 1, 70005);
        world.updateEntities();
        List<String> dropped = new ArrayList<String>();
        for (Entity e : world.field_72996_f) if (e instanceof EntityItem) dropped.add(s(((EntityItem) e).func_92059_d()));
        assertEquals(Arrays.asList("64x1000", "6x1000", "1x5"), dropped);
        assertEquals(0, wallet.func_77960_j());
    }
}
