package net.melnelia.pixelbroadcasts.atlantis.file.api;

import java.util.UUID;

/**
 * A configuration with many items: its path is a folder holding one JSON file per item, named by
 * getFilename, and the items are keyed by getUUID.
 */
public interface IData extends IConfiguration {

    UUID getUUID();

    void setUUID(UUID uuid);

    /**
     * The item's file name without ".json". Equal names share one file.
     */
    String getFilename();

}
