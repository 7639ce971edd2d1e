// Stand-in for Minecraft's ResourceLocation: "domain:path" of a texture or sound.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public String func_110624_b() { return domain; }

    public String func_110623_a() { return path; }

    /** The file on the classpath that the game reads for it. */
    public String assetPath() { return "assets/" + domain.toLowerCase() + "/" + path; }

    @Override
    public String toString() { return domain + ":" + path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
