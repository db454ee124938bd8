package net.melnelia.pixelbroadcasts.atlantis.file.api;

/**
 * Data kept per player, found by the player's name. It is read at registration but not written
 * back.
 */
public interface IPlayerData extends IData {

    /**
     * Config.get(String) compares it with equals, so case counts.
     */
    String getName();

}
