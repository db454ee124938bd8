// Stand-in for Forge 1.12.2's FMLCommonHandler: gives the running server, which the host sets.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    /** Set up by the host. */
    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }
}
