package net.melnelia.pixelbroadcasts.helper;

import net.melnelia.pixelbroadcasts.PixelBroadcasts;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;

public class LoggingHelper {
    /**
     * Log message to console depending on the config settings
     *
     * @param player Player who did the action
     * @param action The action the player made
     * @param pokemonName The Pokémon's name
     * @param pos The position of the Pokémon
     * @param dimId The dimension ID
     * @param dimName The dimension name
     */
    public static void logToConsole(EntityPlayerMP player, String action, String pokemonName, BlockPos pos, int dimId, String dimName) {
        // Check if logging is enabled
        if (ConfigHelper.settings().isLogToConsole()) {
            // Logs differently if the action was caught, defeated or hatched
            if (action.equalsIgnoreCase("caught") || action.equalsIgnoreCase("defeated") || action.equalsIgnoreCase("hatched")) {
                // For these actions the player's name and UUID are logged as the actor; all other
                // actions are logged as something the Pokémon did, without naming the player.
                PixelBroadcasts.getLogger().info(player.func_70005_c_() + " (" + player.func_110124_au() + ") " + action + " a " + pokemonName + " at " + pos + " in dimension " + dimId + " (" + dimName + ")");
            } else {
                PixelBroadcasts.getLogger().info("A " + pokemonName + " " + action + " at " + pos + " in dimension " + dimId + " (" + dimName + ")");
            }
        }
    }
}
