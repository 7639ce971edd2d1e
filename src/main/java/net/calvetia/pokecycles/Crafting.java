/*
 * Registers the mod's crafting recipes with GameRegistry and builds two trade lists of
 * MerchantRecipe entries. tellerList swaps pokeDollar denominations, and merchantList buys and
 * sells parts, tools and bikes. Throughout, a pokeDollar's damage value acts as its face value:
 * every teller pair keeps count times damage equal on both sides. Recipes are registered on each
 * call to add. The trade lists are built only on the first call, when merchantList is still null.
 */
package net.calvetia.pokecycles;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.calvetia.pokecycles.creativetab.BikeShopRecipeList;

public class Crafting
{
    /**
     * Trades of items for pokeDollar stacks and back. Stays null until add runs, and is filled
     * only once after that.
     */
    public static BikeShopRecipeList merchantList = null;
    /**
     * Denomination exchange trades. Created in the same guarded block as merchantList.
     */
    public static BikeShopRecipeList tellerList = null;

    /**
     * Reads the MyItems fields, so those must already hold items when PokeCycles.init calls this.
     */
    public static void add()
    {
        // Each string is one grid row and each character maps to the ingredient that follows it; a
        // space means an empty slot. The screwdriver uses a diagonal of two field_151042_j above
        // one field_151055_y.
        GameRegistry.addRecipe(new ItemStack(MyItems.screwdriver, 1), "  I", " I ", "S  ", 'I', Items.field_151042_j, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(MyItems.wrench, 1), "I I", " I ", " S ", 'I', Items.field_151042_j, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(MyItems.hammer, 1), "III", " I ", " S ", 'I', Items.field_151042_j, 'S', Items.field_151055_y);
        // Shapeless means the three tools at damage 0 may sit in any slots.
        GameRegistry.addShapelessRecipe(new ItemStack(MyItems.bikeTools, 1), new ItemStack(MyItems.hammer, 1, 0), new ItemStack(MyItems.screwdriver, 1, 0), new ItemStack(MyItems.wrench, 1, 0));

        // A two-row shape with the final slot keyed to field_151100_aR at damage 14. The only
        // difference from machBike is that one dye, which uses damage 4 instead.
        GameRegistry.addRecipe(new ItemStack(MyItems.acroBike, 1), "HSO", "WFW", 'S', MyItems.bikeSeat, 'H', MyItems.bikeHandlebars, 'F', MyItems.bikeFrame, 'W', MyItems.bikeWheel, 'O', new ItemStack(Items.field_151100_aR, 1, 14));
        GameRegistry.addRecipe(new ItemStack(MyItems.machBike, 1), "HSL", "WFW", 'S', MyItems.bikeSeat, 'H', MyItems.bikeHandlebars, 'F', MyItems.bikeFrame, 'W', MyItems.bikeWheel, 'L', new ItemStack(Items.field_151100_aR, 1, 4));

        GameRegistry.addRecipe(new ItemStack(MyItems.spokes, 1), "I I", " I ", "I I", 'I', Items.field_151042_j);
        GameRegistry.addRecipe(new ItemStack(MyItems.bikeFrame, 1), "II ", " II", "I I", 'I', Items.field_151042_j);
        GameRegistry.addRecipe(new ItemStack(MyItems.bikeSeat, 1), "L", "W", "I", 'L', Items.field_151116_aA, 'W', Blocks.field_150325_L, 'I', Items.field_151042_j);
        GameRegistry.addRecipe(new ItemStack(MyItems.bikeHandlebars, 1), "LIL", " I ", "I I", 'I', Items.field_151042_j, 'L', Items.field_151116_aA);
        // Eight Blocks.field_150325_L at damage 15 surround one spokes item.
        GameRegistry.addRecipe(new ItemStack(MyItems.bikeWheel, 1), "BBB", "BSB", "BBB", 'B', new ItemStack(Blocks.field_150325_L, 1, 15), 'S', MyItems.spokes);
        GameRegistry.addRecipe(new ItemStack(MyItems.pokeWallet, 1), "BBB", "RLL", "WLL", 'L', Items.field_151116_aA, 'B', new ItemStack(Items.field_151100_aR, 1, 0), 'W', new ItemStack(Items.field_151100_aR, 1, 15), 'R', new ItemStack(Items.field_151100_aR, 1, 1));

        // Guards against rebuilding the lists, and duplicating their entries, when add is called
        // more than once.
        if (merchantList == null)
        {
            tellerList = new BikeShopRecipeList();
            merchantList = new BikeShopRecipeList();

            // Each trade is followed by its reverse. For example, 5 stacks at damage 1 give 1 at
            // damage 5 and back again, so 5×1 = 1×5. The top pair is 10×100 ↔ 1×1000.
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 5, 1), new ItemStack(MyItems.pokeDollar, 1, 5)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 5), new ItemStack(MyItems.pokeDollar, 5, 1)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 2, 5), new ItemStack(MyItems.pokeDollar, 1, 10)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 10), new ItemStack(MyItems.pokeDollar, 2, 5)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 2, 10), new ItemStack(MyItems.pokeDollar, 1, 20)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 20), new ItemStack(MyItems.pokeDollar, 2, 10)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 5, 20), new ItemStack(MyItems.pokeDollar, 1, 100)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 100), new ItemStack(MyItems.pokeDollar, 5, 20)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 10, 100), new ItemStack(MyItems.pokeDollar, 1, 1000)));
            tellerList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 1000), new ItemStack(MyItems.pokeDollar, 10, 100)));

            // The two-argument form is buy then sell. Selling one dye at damage 14 yields 3×1 = 3,
            // while buying it back costs a single damage-5 stack.
            merchantList.add(new MerchantRecipe(new ItemStack(Items.field_151100_aR, 1, 14), new ItemStack(MyItems.pokeDollar, 3, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 5), new ItemStack(Items.field_151100_aR, 1, 14)));

            merchantList.add(new MerchantRecipe(new ItemStack(Items.field_151116_aA, 1, 0), new ItemStack(MyItems.pokeDollar, 1, 10)));
            // The three-argument form takes two inputs and then the output. One field_151116_aA
            // costs 10 + 5 = 15, against 10 paid when selling one.
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 10), new ItemStack(MyItems.pokeDollar, 1, 5), new ItemStack(Items.field_151116_aA, 1, 0)));

            merchantList.add(new MerchantRecipe(new ItemStack(Items.field_151042_j, 1), new ItemStack(MyItems.pokeDollar, 1, 20)));
            // Iron-like field_151042_j sells for 20 but costs 20 + 5 = 25 to buy.
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 20), new ItemStack(MyItems.pokeDollar, 1, 5), new ItemStack(Items.field_151042_j, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 2, 20), new ItemStack(MyItems.pokeDollar, 1, 5), new ItemStack(MyItems.screwdriver, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 3, 20), new ItemStack(MyItems.pokeDollar, 1, 10), new ItemStack(MyItems.wrench, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 4, 20), new ItemStack(MyItems.pokeDollar, 1, 10), new ItemStack(MyItems.hammer, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 2, 100), new ItemStack(MyItems.bikeTools, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.bikeTools, 1, 0), new ItemStack(MyItems.pokeDollar, 9, 20)));

            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 2, 20), new ItemStack(MyItems.bikeSeat, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 100), new ItemStack(MyItems.bikeHandlebars, 1)));
            // Spokes cost 100 + 20 = 120. A wheel then takes those spokes plus 4×20 = 80.
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 100), new ItemStack(MyItems.pokeDollar, 1, 20), new ItemStack(MyItems.spokes, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.spokes, 1), new ItemStack(MyItems.pokeDollar, 4, 20), new ItemStack(MyItems.bikeWheel, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 100), new ItemStack(MyItems.pokeDollar, 2, 20), new ItemStack(MyItems.bikeFrame, 1)));
            // One bike costs 4×100 + 3×20 = 460 in face value.
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 4, 100), new ItemStack(MyItems.pokeDollar, 3, 20), new ItemStack(MyItems.acroBike, 1)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 4, 100), new ItemStack(MyItems.pokeDollar, 3, 20), new ItemStack(MyItems.machBike, 1)));

            // The bulk trade gives 3 bikes for 1000 + 3×100 = 1300, compared with 3×460 = 1380
            // singly.
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 1000), new ItemStack(MyItems.pokeDollar, 3, 100), new ItemStack(MyItems.acroBike, 3)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.pokeDollar, 1, 1000), new ItemStack(MyItems.pokeDollar, 3, 100), new ItemStack(MyItems.machBike, 3)));

            // A bike at damage 0 sells back for 4×100 = 400, and one at damage 1 for 2×100 = 200.
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.acroBike, 1, 0), new ItemStack(MyItems.pokeDollar, 4, 100)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.machBike, 1, 0), new ItemStack(MyItems.pokeDollar, 4, 100)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.acroBike, 1, 1), new ItemStack(MyItems.pokeDollar, 2, 100)));
            merchantList.add(new MerchantRecipe(new ItemStack(MyItems.machBike, 1, 1), new ItemStack(MyItems.pokeDollar, 2, 100)));
        }
    }
}
