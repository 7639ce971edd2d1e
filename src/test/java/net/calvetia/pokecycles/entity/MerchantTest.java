/*
 * Exercises the bike shop merchant in server-side worlds. It covers spawning from the merchant's
 * egg and choosing offers by custom name, keeping money notes out of the merchant's hand, and
 * recording a home on the first server tick. It also covers refusing damage unless the attacker is
 * in creative mode, and matching trades in the shop recipe list by index or by scanning. Each test
 * builds its own world, while the offer lists are shared through Crafting.
 */
package net.calvetia.pokecycles.entity;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.Crafting;
import net.calvetia.pokecycles.MyItems;
import net.calvetia.pokecycles.creativetab.BikeShopRecipeList;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollowGolem;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIVillagerMate;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

public class MerchantTest {
    @BeforeClass
    public static void start() {
        Game.start(Side.SERVER);
    }

    /**
     * The stack's damage value carries the note's value, so note(3, 20) means three 20s.
     */
    static ItemStack note(int count, int value) {
        return new ItemStack(MyItems.pokeDollar, count, value);
    }

    @Test
    public void spawnEggMerchantTradesByName() {
        World world = Game.world(false);
        EntityPlayer player = Game.player(world, "Steve", 0, 0);
        int id = -1;
        // Finds the merchant's egg id by matching the class registered under each egg key. It
        // stays -1 if no match is found.
        for (int key : EntityList.field_75627_a.keySet())
            if (EntityList.field_75623_d.get(key) == EntityBikeShopMerchant.class) id = key;
        EntityBikeShopMerchant m = (EntityBikeShopMerchant) ItemMonsterPlacer.func_77840_a(world, id, 2, 64, 2);
        assertTrue(world.field_72996_f.contains(m));
        assertEquals("Bike Shop Merchant", m.func_94057_bL());
        MerchantRecipeList offers = m.func_70934_b(player);
        assertEquals(Crafting.merchantList, offers);
        // Clearing the returned offers leaves Crafting.merchantList non-empty, so the merchant
        // hands out a separate list.
        offers.clear();
        assertFalse(Crafting.merchantList.isEmpty());
        // The name "Bike Shop Teller" switches the offers to the teller list. Any other name, such
        // as "Bob", falls back to the merchant list, and the shown name reads "Bike Shop Merchant"
        // again.
        m.func_94058_c("Bike Shop Teller");
        assertEquals(Crafting.tellerList, m.func_70934_b(player));
        m.func_94058_c("Bob");
        assertEquals(Crafting.merchantList, m.func_70934_b(player));
        assertEquals("Bike Shop Merchant", m.func_94057_bL());
    }

    @Test
    public void merchantNeverHoldsANote() {
        World world = Game.world(false);
        // A fixed seed makes the twenty random equipment rolls repeatable.
        world.field_73012_v = new Random(3);
        for (int i = 0; i < 20; i++) {
            ItemStack held = new EntityBikeShopMerchant(world).func_130225_q(0);
            assertNotEquals(MyItems.pokeDollar, held.func_77973_b());
        }
        EntityBikeShopMerchant m = new EntityBikeShopMerchant(world);
        // A plain merchant refuses a note in slot 0. Once renamed as the teller, it keeps the
        // note, which the last assertion checks.
        m.func_70062_b(0, note(1, 20));
        assertNotEquals(MyItems.pokeDollar, m.func_70694_bm().func_77973_b());
        m.func_94058_c("Bike Shop Teller");
        m.func_70062_b(0, note(1, 20));
        // other slots store nothing, and an empty hand stays empty
        EntityBikeShopMerchant bare = new EntityBikeShopMerchant(world);
        bare.func_70062_b(1, note(1, 20));
        assertNull(bare.func_70694_bm());
        assertEquals(MyItems.pokeDollar, m.func_70694_bm().func_77973_b());
    }

    @Test
    public void homeOnFirstServerTickAndWalkBack() {
        World world = Game.world(false);
        EntityBikeShopMerchant m = new EntityBikeShopMerchant(world);
        // Position 3.5, 64, 2.5 floors to the home 3:64:2, which the first server tick stores as a
        // string in watched value 14.
        m.func_70012_b(3.5, 64, 2.5, 0, 0);
        world.func_72838_d(m);
        world.updateEntities();
        assertEquals("3:64:2", m.func_70096_w().func_75681_e(14));
        assertNull(m.func_70661_as().target);
        // Twelve blocks from home, the next tick sets a path target at the home block, with 0.75
        // as the fourth value.
        m.func_70107_b(15.5, 64, 2.5);
        world.updateEntities();
        assertArrayEquals(new double[] {3, 64, 2, 0.75}, m.func_70661_as().target, 0);
        // The home survives writing to NBT and reading it into a new merchant.
        NBTTagCompound tag = new NBTTagCompound();
        m.func_70014_b(tag);
        EntityBikeShopMerchant loaded = new EntityBikeShopMerchant(world);
        loaded.func_70037_a(tag);
        assertEquals("3:64:2", loaded.func_70096_w().func_75681_e(14));

        // A client-side world never records a home, so watched value 14 stays an empty string.
        World client = Game.world(true);
        EntityBikeShopMerchant c = new EntityBikeShopMerchant(client);
        client.func_72838_d(c);
        client.updateEntities();
        assertEquals("", c.func_70096_w().func_75681_e(14));
    }

    @Test
    public void hurtOnlyByCreativeKeepsNoVillagerAiChildIsMerchant() {
        World world = Game.world(false);
        EntityBikeShopMerchant m = new EntityBikeShopMerchant(world);
        EntityPlayer player = Game.player(world, "Steve", 0, 0);
        // Damage from a player outside creative mode is refused, and so is damage from the second
        // source. Only the creative player's hit is accepted.
        assertFalse(m.func_70097_a(DamageSource.func_76365_a(player), 5));
        assertFalse(m.func_70097_a(DamageSource.field_76380_i, 5));
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(m.func_70097_a(DamageSource.func_76365_a(player), 5));
        // None of the villager tasks for avoiding entities, moving back toward a restriction,
        // mating or following golems may remain.
        for (EntityAITasks.EntityAITaskEntry task : m.field_70714_bg.field_75782_a) {
            Object ai = task.field_75733_a;
            assertFalse(ai instanceof EntityAIAvoidEntity || ai instanceof EntityAIMoveTowardsRestriction || ai instanceof EntityAIVillagerMate || ai instanceof EntityAIFollowGolem);
        }
        // The child made from two merchants is itself a merchant.
        assertTrue(m.func_90011_a(new EntityBikeShopMerchant(world)) instanceof EntityBikeShopMerchant);
    }

    @Test
    public void recipeByIndexAndByScan() {
        BikeShopRecipeList list = Crafting.merchantList;
        ItemStack leather = new ItemStack(Items.field_151116_aA, 1, 0);
        // index 2: leather for a 10; index 3: a 10 and a 5 for leather; 5: a 20 and a 5 for iron
        assertSame(list.get(2), list.func_77203_a(leather, null, 2));
        assertNull(list.func_77203_a(leather, note(1, 5), 2));
        assertSame(list.get(3), list.func_77203_a(note(1, 10), note(1, 5), 3));
        assertNull(list.func_77203_a(note(1, 10), null, 3));
        assertNull(list.func_77203_a(note(1, 10), note(1, 1), 3));
        assertNull(list.func_77203_a(note(1, 20), note(1, 5), 3));
        // index 6 wants two 20s and a 5
        assertNull(list.func_77203_a(note(1, 20), note(1, 5), 6));
        assertSame(list.get(6), list.func_77203_a(note(3, 20), note(1, 5), 6));
        // the scan, for an index out of range
        assertSame(list.get(5), list.func_77203_a(note(1, 20), note(1, 5), -1));
        assertSame(list.get(2), list.func_77203_a(leather, null, list.size()));
        // a used bike (damage 1) fetches two 100s, a new one four
        assertEquals(2, list.func_77203_a(new ItemStack(MyItems.acroBike, 1, 1), null, 0).func_77397_d().field_77994_a);
    }
}
