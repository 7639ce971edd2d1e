// Stand-in for Forge's ConfigCategory: the entries of one category.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    private final Map<String, Property> values = new LinkedHashMap<String, Property>();

    public Map<String, Property> getValues() {
        return values;
    }
}
