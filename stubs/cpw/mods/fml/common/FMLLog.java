// Stand-in for FML's log of an older version, a java.util.logging logger.
package cpw.mods.fml.common;

import java.util.logging.Logger;

public class FMLLog {
    public static Logger getLogger() {
        return Logger.getLogger("ForgeModLoader");
    }
}
