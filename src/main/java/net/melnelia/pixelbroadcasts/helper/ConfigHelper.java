/*
 * Gives the rest of the mod short static access to its settings and message texts, both fetched
 * through AquaConfig under the mod's id. Messages are formatted by key with optional arguments.
 * positive and negative put a prefix message in front of the keyed message.
 */
package net.melnelia.pixelbroadcasts.helper;

import com.pixelmonmod.pixelmon.config.PixelmonConfig;

import net.melnelia.pixelbroadcasts.PixelBroadcasts;
import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.file.MessagesConfig;
import net.melnelia.pixelbroadcasts.file.SettingsConfig;

/**
 * Every call looks the config up again by the mod's id, so callers get whatever
 * instance is current.
 */
public class ConfigHelper {
    public static SettingsConfig settings() {
        return AquaConfig.get(PixelBroadcasts.MOD_ID, SettingsConfig.class);
    }

    public static String format(String key, Object ... args) {
        return AquaConfig.format(PixelBroadcasts.MOD_ID, MessagesConfig.class, key, args);
    }

    /**
     * The prefix is formatted with no arguments, so only the keyed message receives args.
     */
    public static String positive(String key, Object ... args) {
        return AquaConfig.format(PixelBroadcasts.MOD_ID, MessagesConfig.class, "prefixPositive") + AquaConfig.format(PixelBroadcasts.MOD_ID, MessagesConfig.class, key, args);
    }

    public static String negative(String key, Object ... args) {
        return AquaConfig.format(PixelBroadcasts.MOD_ID, MessagesConfig.class, "prefixNegative") + AquaConfig.format(PixelBroadcasts.MOD_ID, MessagesConfig.class, key, args);
    }

    /**
     * Clears Pixelmon's legendary event flag in the loaded config. It logs only when the flag was
     * still on, so a second call does nothing.
     */
    public static void disableLegendaryEvent() {
        if (PixelmonConfig.doLegendaryEvent) {
            PixelmonConfig.doLegendaryEvent = false;
            PixelBroadcasts.getLogger().info("Disabled displayLegendaryGlobalMessage in the pixelmon.hocon.");
        }
    }
}
