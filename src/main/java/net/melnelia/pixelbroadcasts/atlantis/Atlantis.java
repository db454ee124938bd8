/*
 * Holds the ID string under which AquaConfig keeps its internal registry.
 */
package net.melnelia.pixelbroadcasts.atlantis;

public class Atlantis {

    public static final String ID = "atlantis";

}
