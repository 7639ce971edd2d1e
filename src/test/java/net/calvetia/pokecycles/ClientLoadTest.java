/*
 * Starts one client game for the class and checks what loading both mods left in the shared
 * registries. It covers mod order, proxies, the written config, entity ids, the creative tab and
 * its item names, recipes, trade lists, renderers, sound loading, crafting results and the note
 * subitems. The tests read state filled during that single start instead of loading again. The
 * sound test adds two sounds to the global SoundRegistry and loads them into a new SoundManager,
 * so the pool loaded at start is left as it was.
 */
package net.calvetia.pokecycles;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Launcher;
import cpw.mods.fml.relauncher.Side;
import net.calvetia.Game;
import net.calvetia.pokecycles.entity.EntityAcroBike;
import net.calvetia.pokecycles.entity.EntityBikeShopMerchant;
import net.calvetia.pokecycles.entity.EntityMachBike;
import net.calvetia.pokecycles.proxy.ClientProxy;
import net.calvetia.pokecycles.render.RenderBike;
import net.calvetia.pokecycles.render.RenderBikeShopMerchant;
import net.calvetia.pokecycles.render.RenderMachBike;
import net.calvetia.vehiclecore.RDVehicleTools;
import net.calvetia.vehiclecore.registry.SoundRegistry;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

public class ClientLoadTest {
    @BeforeClass
    public static void start() {
        // Game.start returns at once when a run directory already exists, so only the first start
        // in this JVM chooses the side.
        Game.start(Side.CLIENT);
    }

    @Test
    public void clientLoadRegistersBothModsThroughTheClientProxy() throws Exception {
        // required-after puts RDVehicleTools first though the mods folder lists PokeCycles first
        assertEquals("RDVehicleTools", Loader.instance().getModList().get(0).getModId());
        // @SidedProxy picks each proxy from the side given to Game.start, so a client start must
        // yield the client proxy class of both mods.
        assertTrue(PokeCycles.proxy instanceof ClientProxy);
        assertTrue(RDVehicleTools.proxy instanceof net.calvetia.vehiclecore.proxy.ClientProxy);
        // The config sits under the run directory Game.start created; each expected line is
        // matched as a substring, so entry order and extra entries do not matter.
        String cfg = new String(Files.readAllBytes(new File(Game.runDir, "config/RDVehicleTools.cfg").toPath()), "UTF-8");
        for (String line : new String[] {"I:\"Item ID Start\"=4100", "B:\"无视破坏车辆\"=false", "\"PokeCycles.Mod Entity IDs\" {", "I:\"EntityAcroBike\"=1", "I:\"EntityMachBike\"=2"})
            assertTrue(line, cfg.contains(line));
        // the merchant's global id, mod id and egg are one id
        int id = EntityRegistry.findGlobalUniqueEntityId() + 1;
        // modEntities holds mod:name:id in registration order. The merchant's expected id is one
        // above what findGlobalUniqueEntityId returns now, so this holds only while nothing has
        // taken a global id after the merchant.
        assertEquals(Arrays.asList("PokeCycles:EntityAcroBike:1", "PokeCycles:EntityMachBike:2", "PokeCycles:BikeShopMerchant:" + id), EntityRegistry.modEntities);
        // The same id must map to the merchant class in the id table and to an egg entry whose own
        // id field matches it.
        assertEquals(EntityBikeShopMerchant.class, EntityList.field_75623_d.get(id));
        assertEquals(id, EntityList.field_75627_a.get(id).field_75613_a);
        // the 13 items, each with its name, all in the PokeCycles tab
        List<ItemStack> tab = new ArrayList<ItemStack>();
        PokeCycles.tab.func_78018_a(tab);
        // Several stacks of one item, such as the notes of different values, collapse into one
        // entry in the LinkedHashSet, which keeps first-seen order so it can be compared with the
        // registry order.
        Set<Item> inTab = new LinkedHashSet<Item>();
        for (ItemStack stack : tab) inTab.add(stack.func_77973_b());
        // Equal lists mean every registered item appears in the tab, in registration order, and
        // nothing else does.
        assertEquals(new ArrayList<Item>(GameRegistry.items.values()), new ArrayList<Item>(inTab));
        for (Item item : inTab) {
            // StatCollector returns a key with no translation unchanged, so a different result
            // means a name was found.
            String key = item.func_77658_a() + ".name";
            assertNotEquals(key, key, StatCollector.func_74838_a(key));
        }
        assertEquals("PokeCycles:ratchet", SoundRegistry.getToolSoundForType(MyItems.hammer, SoundRegistry.SoundType.REPAIR_INCOMPLETE));
        // These counts fix the number of recipes and of trades in the two trade lists; adding or
        // removing one means updating them.
        assertEquals(12, GameRegistry.recipes.size());
        assertEquals(10, Crafting.tellerList.size());
        assertEquals(24, Crafting.merchantList.size());
        assertTrue(RenderingRegistry.entityRenderers.get(EntityAcroBike.class) instanceof RenderBike);
        assertTrue(RenderingRegistry.entityRenderers.get(EntityMachBike.class) instanceof RenderMachBike);
        assertTrue(RenderingRegistry.entityRenderers.get(EntityBikeShopMerchant.class) instanceof RenderBikeShopMerchant);
        assertEquals("Bike Shop Merchant", StatCollector.func_74838_a("entity.BikeShopMerchant.name"));
        assertEquals("PokeCycles", StatCollector.func_74838_a(PokeCycles.tab.func_78024_c()));
    }

    @Test
    public void soundLoadPutsEverySoundInThePoolAndSkipsAFailingFile() {
        // Starting the game already fired sound loading once, so the client's pool must hold
        // exactly the registered sounds, in registry order.
        assertEquals(Arrays.asList(SoundRegistry.getSounds()), Launcher.Client.sounds.field_77379_b.loaded);
        // The missing file makes the load inside onSound throw; the handler logs it and goes on
        // with the next sound.
        SoundRegistry.registerVehicleSound("PokeCycles:missing.ogg");
        SoundRegistry.registerVehicleSound("PokeCycles:bikeStart.ogg");
        SoundManager manager = new SoundManager();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is swapped for a buffer to capture the failure line, and it is restored in
        // finally even if posting throws.
        System.setErr(new PrintStream(log));
        try {
            MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(manager));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Failed loading Dirtbike Mod sound: PokeCycles:missing.ogg"));
        // Ten means the nine sounds registered at start plus bikeStart, with missing.ogg dropped;
        // bikeStart sitting last, at index 9, shows the loop carried on past the failure.
        assertEquals(10, manager.field_77379_b.loaded.size());
        assertEquals("PokeCycles:bikeStart.ogg", manager.field_77379_b.loaded.get(9));
    }

    @Test
    public void craftingRecipesMakeWhatTheyName() {
        // Stacks are passed cell by cell in row order, and a null is an empty cell.
        ItemStack h = new ItemStack(MyItems.bikeHandlebars), s = new ItemStack(MyItems.bikeSeat), f = new ItemStack(MyItems.bikeFrame), w = new ItemStack(MyItems.bikeWheel);
        // the dye's colour picks the bike; the two-row pattern fits either half of the grid
        assertSame(MyItems.acroBike, GameRegistry.findMatchingRecipe(h, s, new ItemStack(Items.field_151100_aR, 1, 14), w, f, w).func_77973_b());
        assertSame(MyItems.machBike, GameRegistry.findMatchingRecipe(null, null, null, h, s, new ItemStack(Items.field_151100_aR, 1, 4), w, f, w).func_77973_b());
        // A dye with damage 1 matches no recipe, whereas 14 gives the Acro bike and 4 the Mach
        // bike.
        assertNull(GameRegistry.findMatchingRecipe(h, s, new ItemStack(Items.field_151100_aR, 1, 1), w, f, w));
        // the toolbox takes the three tools in any cells, but only unworn ones
        ItemStack hammer = new ItemStack(MyItems.hammer, 1, 0);
        // The three tools sit on the grid's diagonal, cells 0, 4 and 8, so the match does not
        // depend on layout.
        ItemStack box = GameRegistry.findMatchingRecipe(new ItemStack(MyItems.wrench), null, null, null, hammer, null, null, null, new ItemStack(MyItems.screwdriver));
        assertSame(MyItems.bikeTools, box.func_77973_b());
        assertEquals(1, box.field_77994_a);
        // func_77964_b sets the hammer's damage to 5; with that worn hammer the recipe must not
        // match.
        hammer.func_77964_b(5);
        assertNull(GameRegistry.findMatchingRecipe(new ItemStack(MyItems.wrench), hammer, new ItemStack(MyItems.screwdriver)));
    }

    @Test
    public void pokeTabShowsTheAcroBikeAndPokeDollarListsSixNotes() {
        // func_78016_d is the tab's icon item.
        assertSame(MyItems.acroBike, PokeCycles.tab.func_78016_d());
        List<ItemStack> notes = new ArrayList<ItemStack>();
        // Each listed note's damage is its face value, so the six stacks give 1 up to 1000 in
        // order.
        MyItems.pokeDollar.func_150895_a(MyItems.pokeDollar, PokeCycles.tab, notes);
        List<Integer> values = new ArrayList<Integer>();
        for (ItemStack note : notes) {
            assertSame(MyItems.pokeDollar, note.func_77973_b());
            values.add(note.func_77960_j());
        }
        assertEquals(Arrays.asList(1, 5, 10, 20, 100, 1000), values);
    }
}
