package net.melnelia.pixelbroadcasts.helper;

import com.pixelmonmod.pixelmon.config.PixelmonConfig;

import net.melnelia.pixelbroadcasts.PixelBroadcasts;
import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.file.MessagesConfig;
import net.melnelia.pixelbroadcasts.file.SettingsConfig;

/**
 * Every call looks the config up again by the "pixelmonbroadcasts" id, so callers get whatever
 * instance is current.
 */
public class ConfigHelper {
    public static SettingsConfig settings() {
        return AquaConfig.get("pixelmonbroadcasts", SettingsConfig.class);
    }

    public static String format(String key, Object ... args) {
        return AquaConfig.format("pixelmonbroadcasts", MessagesConfig.class, key, args);
    }

    /**
     * The prefix is formatted without args, so its placeholders stay unfilled; only the message
     * key receives args.
     */
    public static String positive(String key, Object ... args) {
        return AquaConfig.format("pixelmonbroadcasts", MessagesConfig.class, "prefixPositive") + AquaConfig.format("pixelmonbroadcasts", MessagesConfig.class, key, args);
    }

    public static String negative(String key, Object ... args) {
        return AquaConfig.format("pixelmonbroadcasts", MessagesConfig.class, "prefixNegative") + AquaConfig.format("pixelmonbroadcasts", MessagesConfig.class, key, args);
    }

    /**
     * Writes the static Pixelmon flag in memory and logs only when it actually changes, so
     * repeated calls stay quiet.
     */
    public static void disableLegendaryEvent() {
        if (PixelmonConfig.doLegendaryEvent) {
            PixelmonConfig.doLegendaryEvent = false;
            PixelBroadcasts.getLogger().info("Disabled displayLegendaryGlobalMessage in the pixelmon.hocon.");
        }
    }
}
