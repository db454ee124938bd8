package net.melnelia.pixelbroadcasts.atlantis.file.api;

/**
 * Marks a class that AquaConfig can register. A plain configuration is saved as one JSON file.
 */
public interface IConfiguration {

}
