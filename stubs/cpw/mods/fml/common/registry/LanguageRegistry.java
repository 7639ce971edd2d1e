// Stand-in for FML's LanguageRegistry: names handed to StatCollector.
package cpw.mods.fml.common.registry;

import net.minecraft.util.StatCollector;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    public static LanguageRegistry instance() { return INSTANCE; }

    public void addStringLocalization(String key, String value) {
        // No locale is kept here; FML files the text under en_US.
        StatCollector.translations.put(key, value);
    }
}
