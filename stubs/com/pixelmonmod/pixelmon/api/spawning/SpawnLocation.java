// Stand-in for Pixelmon's SpawnLocation: where a spawn happens.
package com.pixelmonmod.pixelmon.api.spawning;

import com.pixelmonmod.pixelmon.api.world.MutableLocation;

public class SpawnLocation {
    public final MutableLocation location;

    public SpawnLocation(MutableLocation location) {
        this.location = location;
    }
}
