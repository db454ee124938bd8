package net.melnelia.pixelbroadcasts.atlantis.file.api;

/**
 * Which kinds of configuration AquaConfig.loadAll and saveAll touch.
 */
public enum DataType {

    ALL,
    ALL_DATA,
    CONFIGURATION,
    /**
     * By the tests, DATA saves neither player data nor plain configurations.
     */
    DATA,
    PLAYER_DATA

}
