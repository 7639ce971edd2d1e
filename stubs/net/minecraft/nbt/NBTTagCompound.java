// Stand-in for Minecraft's NBTTagCompound: named values; a missing key reads as zero or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Plain Java values are kept in insertion order, where Minecraft's compound keeps NBTBase tags
     * in a HashMap, so key order there follows hashing, not insertion.
     */
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    /** Values are boxed numbers, strings, byte arrays, compounds and lists. */
    public void put(String key, Object value) { tags.put(key, value); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    private Number number(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public byte func_74771_c(String key) { return number(key).byteValue(); }
    public short func_74765_d(String key) { return number(key).shortValue(); }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public float func_74760_g(String key) { return number(key).floatValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public byte[] func_74770_j(String key) {
        Object value = tags.get(key);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagList func_74761_m(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public void func_74774_a(String key, byte value) { tags.put(key, value); }
    public void func_74777_a(String key, short value) { tags.put(key, value); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public void func_74776_a(String key, float value) { tags.put(key, value); }
    public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value instanceof byte[] ? ((byte[]) value).clone() : value);
        }
        return copy;
    }
}
