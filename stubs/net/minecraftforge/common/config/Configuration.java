// Stand-in for Forge's Configuration: reads and saves a Forge-style .cfg file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The format: a quoted category name and "{", then one entry a line as T:"key"=value (T is I, B
 * or S), "# " comment lines above an entry, and "}".
 */
public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
        // A missing file is not created until save(), unlike Forge, which creates it when loading.
        if (!file.exists()) return;
        try {
            ConfigCategory category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
                } else if (line.equals("}")) {
                    // Any closing brace ends the current category, so nested categories are not
                    // kept inside a parent, unlike Forge, which nests child categories.
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                    String entry = line.substring(2);
                    int end = entry.startsWith("\"") ? entry.indexOf('"', 1) + 1 : entry.indexOf('=');
                    String key = unquote(entry.substring(0, end));
                    category.getValues().put(key, new Property(key, entry.substring(end + 1), line.charAt(0)));
                }
            }
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), 'I');
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), 'B');
    }

    private Property get(String category, String key, String defaultValue, char type) {
        Map<String, Property> values = getCategory(category).getValues();
        if (!values.containsKey(key)) values.put(key, new Property(key, defaultValue, type));
        return values.get(key);
    }

    public Set<String> getCategoryNames() {
        return categories.keySet();
    }

    public ConfigCategory getCategory(String name) {
        if (!categories.containsKey(name)) categories.put(name, new ConfigCategory());
        return categories.get(name);
    }

    public void save() {
        List<String> lines = new ArrayList<String>();
        lines.add("# Configuration file");
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
            lines.add("");
            lines.add("\"" + category.getKey() + "\" {");
            for (Property prop : category.getValue().getValues().values()) {
                if (prop.comment != null) lines.add("    # " + prop.comment);
                lines.add("    " + prop.type + ":\"" + prop.name + "\"=" + prop.value);
            }
            lines.add("}");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static String unquote(String s) {
        return s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
