/*
 * Forge mod entry point that sets up the broadcast feature on top of Pixelmon. During
 * pre-initialization it registers three config files with AquaConfig, seeds a default broadcast
 * entry once the configs are no longer busy, and creates the five event listener objects kept in
 * static fields. At server start it registers the command and calls
 * ConfigHelper.disableLegendaryEvent, while post-initialization only logs.
 */
package net.melnelia.pixelbroadcasts;

import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.command.Commands;
import net.melnelia.pixelbroadcasts.event.PokemonCatchListener;
import net.melnelia.pixelbroadcasts.event.PokemonDefeatedListened;
import net.melnelia.pixelbroadcasts.event.PokemonHatchedListener;
import net.melnelia.pixelbroadcasts.event.PokemonSpawnListener;
import net.melnelia.pixelbroadcasts.event.PokemonTradeListener;
import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.file.MessagesConfig;
import net.melnelia.pixelbroadcasts.file.SettingsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = PixelBroadcasts.MOD_ID,
        name = PixelBroadcasts.MOD_NAME,
        version = PixelBroadcasts.VERSION,
        acceptableRemoteVersions = "*",
        dependencies = "required-after:pixelmon"
)
public class PixelBroadcasts {

    public static final String MOD_ID = "pixelmonbroadcasts";
    public static final String MOD_NAME = "PixelmonBroadcasts";
    public static final String VERSION = "1.12.2-1.1.1-universal";

    /**
     * Forge fills this with the loaded mod object for MOD_ID.
     */
    @Mod.Instance(value = MOD_ID)
    public static PixelBroadcasts INSTANCE;

    /*
    References
     */

    private static Logger logger = null;

    /**
     * Set once in preInit, so these stay null until pre-initialization has run.
     */
    public static PokemonSpawnListener spawnedEvent;
    public static PokemonCatchListener caughtEvent;
    public static PokemonDefeatedListened defeatedEvent;
    public static PokemonHatchedListener hatchedEvent;
    public static PokemonTradeListener tradeEvent;

    /*
    Logger
     */

    public static Logger getLogger() {
        // Created lazily on first use, so logging works even before preInit runs.
        if (logger == null) {
            logger = LogManager.getLogger(MOD_NAME);
        }

        return logger;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        getLogger().info(MOD_NAME + '-' +  VERSION + " started initialization.");

        // Order matters: preRegistration creates this mod's registry entry and directory, each
        // register call needs that entry, and postRegistration then reads every registered file.
        AquaConfig.preRegistration(event, MOD_ID);
        AquaConfig.register(MOD_ID, "config.json", SettingsConfig.class, new SettingsConfig());
        AquaConfig.register(MOD_ID, "lang.json", MessagesConfig.class, new MessagesConfig());
        AquaConfig.register(MOD_ID, "broadcasts", BroadcastsConfig.class, new BroadcastsConfig());
        AquaConfig.postRegistration(MOD_ID);

        // Runs the check only once no config of this mod reports busy; if none is busy right now
        // it runs immediately on this thread.
        AquaConfig.whenNotBusy(MOD_ID, () -> {
            if (AquaConfig.getAll(MOD_ID, BroadcastsConfig.class).isEmpty()) {
                // A single entry named default is added and saved only when no broadcast entry
                // exists, so existing files are left as they are.
                AquaConfig.put(MOD_ID, BroadcastsConfig.class, new BroadcastsConfig("default", 1, 0, 1, -1, 72, 73));
                AquaConfig.save(MOD_ID, BroadcastsConfig.class);
            }
        });

        spawnedEvent = new PokemonSpawnListener();
        caughtEvent = new PokemonCatchListener();
        defeatedEvent = new PokemonDefeatedListened();
        hatchedEvent = new PokemonHatchedListener();
        tradeEvent = new PokemonTradeListener();
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new Commands());

        // Runs after the command is registered, on each server start.
        ConfigHelper.disableLegendaryEvent();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        getLogger().info(MOD_NAME + '-' +  VERSION + " initialized successfully.");
    }

}
