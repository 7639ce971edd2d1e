// Stand-in for Forge's config Property: one typed entry of a .cfg file.
package net.minecraftforge.common.config;

public class Property {
    public final String name;
    /**
     * A .cfg letter (I, B or S) here, unlike Forge's Property.Type enum.
     */
    public final char type;
    public String value;
    public String comment;

    public Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public int getInt() {
        return isIntValue() ? Integer.parseInt(value) : -1;
    }

    public boolean isIntValue() {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    public boolean getBoolean(boolean fallback) {
        return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : fallback;
    }

    public String getString() {
        return value;
    }
}
