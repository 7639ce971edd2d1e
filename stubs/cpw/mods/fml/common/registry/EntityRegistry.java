// Stand-in for FML's EntityRegistry: global ids in EntityList and each mod's own entities.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
    /** "modid:name:id" for each mod entity, in order of registration. */
    public static final List<String> modEntities = new ArrayList<String>();

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String name, int id) {
        EntityList.addMapping(entityClass, name, id);
    }

    /** The highest id below 256 that no entity holds. */
    public static int findGlobalUniqueEntityId() {
        for (int id = 255; id >= 0; id--) {
            if (!EntityList.field_75623_d.containsKey(id)) return id;
        }
        throw new RuntimeException("No free global entity id");
    }

    public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        modEntities.add(Loader.instance().getReversedModObjectList().get(mod).getModId() + ":" + name + ":" + id);
    }
}
