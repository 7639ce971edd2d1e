// Stand-in for FML's Loader: orders the mods, fills instances and proxies, fires the init events.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<ModContainer>();
    private final Map<String, ModContainer> indexed = new LinkedHashMap<String, ModContainer>();
    private final Map<Object, ModContainer> byObject = new HashMap<Object, ModContainer>();

    public static Loader instance() { return INSTANCE; }

    /**
     * The live list goes out here, so a caller's change alters the loader; FML hands out an
     * immutable copy.
     */
    public List<ModContainer> getModList() { return mods; }

    /**
     * The live map goes out here as well, where FML gives an immutable copy.
     */
    public Map<String, ModContainer> getIndexedModList() { return indexed; }

    public Map<Object, ModContainer> getReversedModObjectList() { return byObject; }

    /**
     * Loads the mods among these classes that are installed (on the classpath). A mod that is
     * required-after one that is absent refuses the whole start, as FML does.
     */
    public void loadMods(File configDir, String... modClasses) {
        Map<String, Class<?>> found = new LinkedHashMap<String, Class<?>>();
        for (String name : modClasses) {
            try {
                // the annotation is read without initializing the class, as FML reads the class file
                Class<?> modClass = Class.forName(name, false, Loader.class.getClassLoader());
                found.put(modClass.getAnnotation(Mod.class).modid(), modClass);
            } catch (ClassNotFoundException ex) {
                // not installed
            }
        }
        while (!found.isEmpty()) {
            String next = null;
            for (Map.Entry<String, Class<?>> entry : found.entrySet()) {
                boolean ready = true;
                // Any id named in a dependency, a before: entry included, must load first here; in
                // FML, before:X loads this mod ahead of X.
                for (String dependency : entry.getValue().getAnnotation(Mod.class).dependencies().split(";")) {
                    String id = dependency.substring(dependency.indexOf(':') + 1).trim();
                    if (dependency.startsWith("required-after:") && !found.containsKey(id) && !indexed.containsKey(id)) {
                        throw new RuntimeException("Mod " + entry.getKey() + " requires " + id + ", which is not installed");
                    }
                    ready &= !found.containsKey(id) || id.equals(entry.getKey());
                }
                if (ready) {
                    next = entry.getKey();
                    break;
                }
            }
            construct(found.remove(next));
        }
        configDir.mkdirs();
        for (ModContainer mod : mods) fire(mod, new FMLPreInitializationEvent(mod, configDir));
        for (ModContainer mod : mods) fire(mod, new FMLInitializationEvent());
        for (ModContainer mod : mods) fire(mod, new FMLPostInitializationEvent());
    }

    private void construct(Class<?> modClass) {
        try {
            ModContainer mod = new ModContainer(modClass.getAnnotation(Mod.class), modClass.newInstance());
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, mod.object);
                } else if (proxy != null) {
                    boolean client = FMLCommonHandler.instance().getSide().isClient();
                    field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
            mods.add(mod);
            indexed.put(mod.getModId(), mod);
            byObject.put(mod.object, mod);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    private void fire(ModContainer mod, Object event) {
        for (Method method : mod.object.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                try {
                    method.invoke(mod.object, event);
                } catch (InvocationTargetException ex) {
                    throw new RuntimeException(mod.getModId() + " failed to load", ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }
}
