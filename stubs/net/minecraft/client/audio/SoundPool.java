// Stand-in for Minecraft's SoundPool of an older version: loads "domain:file" from sound/ on the classpath.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class SoundPool {
    public final List<String> loaded = new ArrayList<String>();
    /** The loaded files under the game's name for them: the path without its extension and trailing digits. */
    public final Map<String, List<String>> byName = new LinkedHashMap<String, List<String>>();

    /** A file that is not there fails, as a sound that cannot be read does. */
    public void func_77459_a(String name) {
        ResourceLocation file = new ResourceLocation(name);
        file = new ResourceLocation(file.func_110624_b(), "sound/" + file.func_110623_a());
        if (SoundPool.class.getClassLoader().getResource(file.assetPath()) == null) throw new RuntimeException("No sound file " + file.assetPath());
        loaded.add(name);
        String soundName = name.substring(0, name.lastIndexOf('.')).replaceAll("[0-9]+$", "");
        if (!byName.containsKey(soundName)) byName.put(soundName, new ArrayList<String>());
        byName.get(soundName).add(name);
    }
}
