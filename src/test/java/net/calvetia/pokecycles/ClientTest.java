/*
 * Checks client behaviour of the Mach bike and the merchant against the single client game: camera
 * roll, start and idle sounds, the merchant screen's trade lists and the hotbar charge bar.
 * start() moves the local player into a fresh client world with a floor, and bike() places bikes
 * at the player's spot in that world. All tests share that player and world. Each test that mounts
 * a bike dismounts it and kills it at the end, because a bike left mounted would change the
 * camera, sound and overlay results of the next test.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.util.List;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.creativetab.BikeShopRecipeList;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.vehiclecore.utils.Utilities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiMerchant;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientTest {
    static Minecraft mc;
    static EntityPlayer player;
    static World world;

    @BeforeClass
    public static void start() {
        Game.start(Side.CLIENT);
        mc = Minecraft.func_71410_x();
        player = mc.field_71439_g;
        // the local player moves into a client world with a floor
        world = mc.field_71441_e = Game.world(true);
        // The player's world field, its position and the world's entity list are all set, so that
        // ticks and riding find the player in this world.
        player.field_70170_p = world;
        player.func_70012_b(0, 64, 0, 0, 0);
        world.func_72838_d(player);
    }

    /**
     * Puts the bike at 0, 64, 0, beside the player, adds it to the shared world and returns the
     * same bike so it can be mounted.
     */
    static EntityMachBike bike(EntityMachBike bike) {
        bike.func_70012_b(0, 64, 0, 0, 0);
        world.func_72838_d(bike);
        return bike;
    }

    @Test
    public void cameraRoll() {
        // not riding: the PlayerEvent handler and the player's tick reset it
        Utilities.setCamRoll(5);
        // The PlayerEvent handler and a client tick (func_71407_l) are checked separately, with
        // the roll set back to 5 between them.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
        assertEquals(0, Utilities.getCamRoll(), 0);
        Utilities.setCamRoll(5);
        mc.func_71407_l();
        assertEquals(0, Utilities.getCamRoll(), 0);
        // riding: kept, and the Mach model rolls it toward a third of the bike's eased roll
        EntityMachBike bike = bike(new EntityMachBike(world));
        player.func_70078_a(bike);
        Utilities.setCamRoll(5);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
        mc.func_71407_l();
        // While the player is mounted, neither the event nor the tick changes the roll.
        assertEquals(5, Utilities.getCamRoll(), 0);
        bike.rotationRoll = 12;
        // func_76986_a with partial tick 1 draws the bike once through its registered renderer;
        // the roll goes from 5 to 2, the value the model's easing gives for a bike roll of 12.
        RenderingRegistry.entityRenderers.get(EntityMachBike.class).func_76986_a(bike, 0, 0, 0, 0, 1);
        assertEquals(2, Utilities.getCamRoll(), 1e-6);
        // after getting off, the player's next tick resets it
        player.func_70078_a(null);
        mc.func_71407_l();
        assertEquals(0, Utilities.getCamRoll(), 0);
        bike.func_70106_y();
    }

    @Test
    public void idleSound() {
        SoundHandler sounds = mc.func_147118_V();
        sounds.volumes.clear();
        // getIdleSound is overridden to return the start sound, so the idle loop is recognised by
        // that resource.
        EntityMachBike bike = bike(new EntityMachBike(world) {
            @Override
            public ResourceLocation getIdleSound() {
                return Sounds.bikeStart;
            }
        });
        player.func_70078_a(bike);
        // the start sound's countdown, then the idle loop
        for (int i = 0; i < 15; i++) mc.func_71407_l();
        assertTrue(sounds.playing.isEmpty());
        mc.func_71407_l();
        ISound sound = sounds.playing.get(0);
        assertEquals(Sounds.bikeStart, sound.func_147650_b());
        assertEquals(1, sound.func_147653_e(), 0);
        // after dismount it fades by 0.1 per tick, then stops
        player.func_70078_a(null);
        sounds.volumes.clear();
        for (int i = 0; i < 12; i++) mc.func_71407_l();
        List<Float> v = sounds.volumes;
        // Twelve ticks record 11 volumes, falling from 1.0 through 0.9 down to 0.0, after which
        // the sound is stopped and leaves the playing list.
        assertEquals(11, v.size());
        for (int i = 0; i < v.size(); i++) assertEquals(1 - i / 10f, v.get(i), 1e-5);
        assertTrue(sounds.playing.isEmpty());
        assertEquals(sound, sounds.stopped.get(0));
        bike.func_70106_y();
    }

    @Test
    public void merchantScreen() {
        final MerchantRecipeList[] given = new MerchantRecipeList[1];
        // This merchant records each list passed to func_70930_a and still calls super, so the
        // real handling is kept.
        EntityBikeShopMerchant merchant = new EntityBikeShopMerchant(world) {
            @Override
            public void func_70930_a(MerchantRecipeList list) {
                given[0] = list;
                super.func_70930_a(list);
            }
        };
        mc.field_71462_r = new GuiMerchant(merchant);
        // the player's tick hands the open screen a copy of the shop's trades
        mc.func_71407_l();
        assertTrue(given[0] instanceof BikeShopRecipeList);
        assertEquals(Crafting.merchantList.size(), given[0].size());
        given[0] = null;
        // The merchant's own update, func_70071_h_, also hands it a shop list.
        merchant.func_70071_h_();
        assertTrue(given[0] instanceof BikeShopRecipeList);
        // a villager without trades gets one of the shop's lists; another screen is left alone
        EntityVillager villager = new EntityVillager(world);
        mc.field_71462_r = new GuiMerchant(villager);
        PokeCycles.proxy.guiFix();
        MerchantRecipeList list = villager.func_70934_b(player);
        // The comparison is by identity, so the villager gets one of the two shop list objects
        // themselves.
        assertTrue(list == Crafting.merchantList || list == Crafting.tellerList);
        mc.field_71462_r = new GuiScreen();
        // No assertion follows: guiFix with a screen that is not a GuiMerchant must simply return
        // without throwing.
        PokeCycles.proxy.guiFix();
        // The screen is cleared so that later ticks in other tests do not feed a merchant.
        mc.field_71462_r = null;
    }

    @Test
    public void chargeBar() {
        // The Tessellator harness records each draw as a list of vertices, and each vertex is a
        // double array.
        List<List<double[]>> draws = Tessellator.field_78398_a.draws;
        draws.clear();
        RenderGameOverlayEvent.Post hotbar = new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.HOTBAR);
        MinecraftForge.EVENT_BUS.post(hotbar);
        EntityMachBike bike = bike(new EntityMachBike(world));
        player.func_70078_a(bike);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.HEALTH));
        // Neither a hotbar event without a rider nor a HEALTH event with one draws anything.
        assertTrue(draws.isEmpty());
        // fill to tick/30 of 99 units with u alike, then the frame
        bike.tick = 15;
        MinecraftForge.EVENT_BUS.post(hotbar);
        assertEquals(2, draws.size());
        double[] right = draws.get(0).get(2);
        // With tick 15 of 30 the bar is half full: 57.5 = 8 + 99 × 15/30, so the fill starts at x
        // 8, and its texture u is also 0.5. Draw 0 is the fill and draw 1 the white frame.
        assertEquals(57.5, right[0], 1e-4);
        assertEquals(0.5, right[3], 1e-6);
        assertEquals(0xFFFFFF, draws.get(1).get(0)[5], 0);
        // full: the frame turns orange
        bike.tick = 30;
        MinecraftForge.EVENT_BUS.post(hotbar);
        // The second post adds draws 2 and 3, so draw 3 is the new frame.
        assertEquals(0xFF8000, draws.get(3).get(0)[5], 0);
        player.func_70078_a(null);
        bike.func_70106_y();
    }
}
