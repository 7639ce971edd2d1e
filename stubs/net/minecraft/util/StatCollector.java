// Stand-in for Minecraft's StatCollector: the names of the run's language.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    public static final Map<String, String> translations = new HashMap<String, String>();

    /** An unknown key stays as it is. */
    public static String func_74838_a(String key) {
        return translations.containsKey(key) ? translations.get(key) : key;
    }
}
