// Stand-in for Forge 1.12.2's FMLPreInitializationEvent: the first lifecycle event, which knows the game folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File gameDir;

    public FMLPreInitializationEvent(File gameDir) {
        this.gameDir = gameDir;
    }

    /** The game folder's config folder. */
    public File getModConfigurationDirectory() {
        return new File(gameDir, "config");
    }
}
