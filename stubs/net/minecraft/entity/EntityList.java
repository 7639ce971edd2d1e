// Stand-in for Minecraft's EntityList: entity names and ids, and the spawn eggs.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
    public static final Map<Integer, Class<?>> field_75623_d = new HashMap<Integer, Class<?>>();
    public static final Map<Integer, EntityEggInfo> field_75627_a = new LinkedHashMap<Integer, EntityEggInfo>();
    private static final Map<Class<?>, String> names = new HashMap<Class<?>, String>();

    public static class EntityEggInfo {
        public final int field_75613_a, field_75611_b, field_75612_c;

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
            field_75613_a = id;
            field_75611_b = primaryColor;
            field_75612_c = secondaryColor;
        }
    }

    public static void addMapping(Class<? extends Entity> entityClass, String name, int id) {
        // Only the id is checked here; the game also rejects a name that is already registered.
        if (field_75623_d.containsKey(id)) throw new IllegalArgumentException("ID is already registered: " + id);
        field_75623_d.put(id, entityClass);
        names.put(entityClass, name);
    }

    public static String func_75621_b(Entity entity) {
        return names.get(entity.getClass());
    }

    /** A new entity of the class under the id, built as the game builds it: (World). */
    public static Entity func_75616_a(int id, World world) {
        // For an unknown id or a failed construction the game logs and returns null; this throws.
        try {
            return (Entity) field_75623_d.get(id).getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }
}
