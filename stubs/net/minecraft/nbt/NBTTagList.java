// Stand-in for Minecraft's NBTTagList of an older version.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag) { tags.add(tag); }

    public int func_74745_c() { return tags.size(); }

    public NBTBase func_74743_b(int index) { return tags.get(index); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.func_74742_a(tag.func_74737_b());
        return copy;
    }
}
