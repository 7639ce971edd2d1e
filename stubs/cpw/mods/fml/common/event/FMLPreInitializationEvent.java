// Stand-in for FML's pre-initialization event: the mod's config file and log.
package cpw.mods.fml.common.event;

import java.io.File;

import cpw.mods.fml.common.ModContainer;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    static {
        // log4j-api alone: its simple logger, showing info
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            // FML's event class does not set these global log4j properties when it loads; this
            // stub does, unless a factory is already set.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        }
    }

    private final ModContainer container;
    private final File configDir;

    public FMLPreInitializationEvent(ModContainer container, File configDir) {
        this.container = container;
        this.configDir = configDir;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, container.getModId() + ".cfg");
    }

    public Logger getModLog() {
        return LogManager.getLogger(container.getModId());
    }
}
