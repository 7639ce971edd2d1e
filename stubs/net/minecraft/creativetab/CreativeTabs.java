// Stand-in for Minecraft's CreativeTabs: a tab, its icon and the items listed in it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78024_c() {
        return "itemGroup." + label;
    }

    public abstract Item func_78016_d();

    /** Every item of this tab adds its own stacks, as the creative inventory asks. */
    @SuppressWarnings("rawtypes")
    public void func_78018_a(List list) {
        for (Item item : Item.registry.keySet()) {
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
