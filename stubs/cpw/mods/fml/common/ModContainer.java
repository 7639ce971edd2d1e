// Stand-in for FML's ModContainer: one loaded mod, its id, version and object.
package cpw.mods.fml.common;

public class ModContainer {
    private final Mod mod;
    public final Object object;

    public ModContainer(Mod mod, Object object) {
        this.mod = mod;
        this.object = object;
    }

    public String getModId() { return mod.modid(); }

    /** FML's default when a mod names no version. */
    public String getVersion() { return mod.version().isEmpty() ? "1.0" : mod.version(); }
}
