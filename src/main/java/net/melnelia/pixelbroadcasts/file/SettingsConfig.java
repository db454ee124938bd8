/*
 * Holds the mod's settings and their defaults; ConfigHelper.settings() fetches the current
 * instance through AquaConfig under the mod's id. The constructor seeds the map defaults, and the
 * setters replace a whole value or map at once. Other helpers read these values each time they
 * need them. TextHelper uses the dimension flag, LoggingHelper uses the console flag, and
 * HoverHelper and PokemonHelper use the texture maps and hover lines.
 */
package net.melnelia.pixelbroadcasts.file;

import java.util.HashMap;

import net.melnelia.pixelbroadcasts.atlantis.file.api.IConfiguration;

public class SettingsConfig implements IConfiguration {
    private String commandName = "pixelmonbroadcasts";
    private String[] commandAliases = {"pixelbroadcasts", "pbroadcasts"};
    /**
     * When true, TextHelper sends a broadcast only to players whose dimension id equals the
     * event's dimension; when false, it goes to every player.
     */
    private boolean broadcastsDimPlayersOnly = false;
    private boolean logToConsole = true;
    /**
     * Keyed by dimension id. setDimensionNames swaps in a new map, so the constructor's entries
     * stay only if that map also holds them.
     */
    private HashMap<Integer, String> dimensionNames = new HashMap<>();
    /**
     * Texture label used in broadcast messages. PokemonHelper looks it up by the lowercased
     * texture name and turns '&' into '§', so keys here need to be lowercase.
     */
    private HashMap<String, String> customTexturesMessage = new HashMap<>();
    /**
     * Colour for the texture name in hover text, written right after '§' as a '#RRGGBB' string.
     * HoverHelper looks it up by the texture name exactly as stored and falls back to #FFFFFF.
     */
    private HashMap<String, String> customTexturesHover = new HashMap<>();
    /**
     * When false, HoverHelper returns the plain formatted message with no tooltip.
     */
    private boolean showHoverStats = true;
    /**
     * Hover lines, joined with newlines in this order. formatPokemonDisplay replaces each
     * '<token>' in a line and turns '&' codes into '§'. An empty entry gives a blank line.
     */
    private String[] statsDisplay = {
            "<untradeable><shiny><customtexture><species><pokerus> &8| &7Lvl: <level>",
            "&e&lGeneric Information:",
            "&7Form: &e<form>",
            "&7Ability: &e<ability>",
            "&7Gender: &e<gender>",
            "&7Nature: &e<nature>",
            "&7Growth: &e<growth>",
            "&7Breed Status: &e<breedstatus>",
            "&7Held Item: &e<item>",
            "",
            "&e&lStats:",
            "&7IVs: &a<ivhp> &8| &c<ivatk> &8| &6<ivdef> &8| &d<ivspatk> &8| &e<ivspdef> &8| &b<ivspd> &8(&6<ivpercent>&8)",
            "&7Dynamax Level: <dynamaxlevel>",
            "",
            "&e&lMoves:",
            "<move1> &8| <move2> &8| <move3> &8| <move4>"
    };

    /**
     * A loader that calls the setters replaces these maps whole, so these entries act only as
     * defaults.
     */
    public SettingsConfig() {
        this.customTexturesMessage.put("galaxy", "&9Galaxy");
        this.customTexturesMessage.put("shadow", "&8Shadow");

        this.customTexturesHover.put("galaxy", "#5555FF");
        this.customTexturesHover.put("shadow", "#555555");

        this.dimensionNames.put(0, "Overworld");
        this.dimensionNames.put(-1, "Nether");
        this.dimensionNames.put(1, "End");
        this.dimensionNames.put(72, "Ultra Space");
        this.dimensionNames.put(73, "Drowned World");
    }

    public String getCommandName() {
        return commandName;
    }

    public String[] getCommandAliases() {
        return commandAliases;
    }

    public boolean isBroadcastsDimPlayersOnly() {
        return broadcastsDimPlayersOnly;
    }

    public boolean isLogToConsole() {
        return logToConsole;
    }

    /**
     * Returns the stored map itself, so changes made through it change the settings.
     */
    public HashMap<Integer, String> getDimensionNames() {
        return dimensionNames;
    }

    public HashMap<String, String> getCustomTexturesMessage() {
        return customTexturesMessage;
    }

    public HashMap<String, String> getCustomTexturesHover() {
        return customTexturesHover;
    }

    public boolean isShowHoverStats() {
        return showHoverStats;
    }

    public String[] getStatsDisplay() {
        return statsDisplay;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public void setCommandAliases(String[] commandAliases) {
        this.commandAliases = commandAliases;
    }

    public void setBroadcastsDimPlayersOnly(boolean broadcastsDimPlayersOnly) {
        this.broadcastsDimPlayersOnly = broadcastsDimPlayersOnly;
    }

    public void setLogToConsole(boolean logToConsole) {
        this.logToConsole = logToConsole;
    }

    public void setDimensionNames(HashMap<Integer, String> dimensionNames) {
        this.dimensionNames = dimensionNames;
    }

    public void setCustomTexturesMessage(HashMap<String, String> customTexturesMessage) {
        this.customTexturesMessage = customTexturesMessage;
    }

    public void setCustomTexturesHover(HashMap<String, String> customTexturesHover) {
        this.customTexturesHover = customTexturesHover;
    }

    public void setShowHoverStats(boolean showHoverStats) {
        this.showHoverStats = showHoverStats;
    }

    public void setStatsDisplay(String[] statsDisplay) {
        this.statsDisplay = statsDisplay;
    }
}
