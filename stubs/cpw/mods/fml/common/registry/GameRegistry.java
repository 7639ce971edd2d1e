// Stand-in for FML's GameRegistry: items by name and crafting recipes matched on a 3x3 grid.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    /** A recipe; a damage of 32767 in an input matches any damage. */
    public static class Recipe {
        public final ItemStack output;
        public final int width, height;
        public final List<ItemStack> inputs;
        public final boolean shapeless;

        Recipe(ItemStack output, int width, int height, List<ItemStack> inputs, boolean shapeless) {
            this.output = output;
            this.width = width;
            this.height = height;
            this.inputs = inputs;
            this.shapeless = shapeless;
        }

        boolean matches(ItemStack[] grid) {
            if (shapeless) {
                List<ItemStack> left = new ArrayList<ItemStack>(inputs);
                for (ItemStack cell : grid) {
                    if (cell == null) continue;
                    int i = 0;
                    while (i < left.size() && !same(left.get(i), cell)) i++;
                    if (i == left.size()) return false;
                    left.remove(i);
                }
                return left.isEmpty();
            }
            for (int dx = 0; dx <= 3 - width; dx++)
                for (int dy = 0; dy <= 3 - height; dy++)
                    for (int mirror = 0; mirror < 2; mirror++) {
                        boolean all = true;
                        for (int cell = 0; cell < 9 && all; cell++) {
                            int x = cell % 3 - dx, y = cell / 3 - dy;
                            boolean inside = x >= 0 && y >= 0 && x < width && y < height;
                            ItemStack wanted = inside ? inputs.get((mirror == 1 ? width - 1 - x : x) + y * width) : null;
                            all = wanted == null ? grid[cell] == null : grid[cell] != null && same(wanted, grid[cell]);
                        }
                        if (all) return true;
                    }
            return false;
        }

        private static boolean same(ItemStack wanted, ItemStack given) {
            return wanted.func_77973_b() == given.func_77973_b() && (wanted.func_77960_j() == 32767 || wanted.func_77960_j() == given.func_77960_j());
        }
    }

    public static void registerItem(Item item, String name) {
        Item.register(item);
        // The item is kept under the bare name, and a second item with that name replaces the
        // first; FML files it under the active mod's id joined to the name.
        items.put(name, item);
    }

    /** Rows of characters, then each character with the Item, Block or ItemStack it stands for. */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, ItemStack> keys = new LinkedHashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], stack(params[i + 1]));
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (String row : rows)
            for (char c : row.toCharArray()) inputs.add(keys.get(c));
        recipes.add(new Recipe(output, rows.get(0).length(), rows.size(), inputs, false));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (Object param : params) inputs.add(stack(param));
        recipes.add(new Recipe(output, 0, 0, inputs, true));
    }

    /** What a crafting grid of nine cells, row by row, makes; null when no recipe fits. */
    public static ItemStack findMatchingRecipe(ItemStack... grid) {
        ItemStack[] cells = Arrays.copyOf(grid, 9);
        for (Recipe recipe : recipes) {
            if (recipe.matches(cells)) return recipe.output.func_77946_l();
        }
        return null;
    }

    private static ItemStack stack(Object o) {
        if (o instanceof Item) return new ItemStack((Item) o, 1, 32767);
        if (o instanceof Block) return new ItemStack((Block) o, 1, 32767);
        return (ItemStack) o;
    }
}
