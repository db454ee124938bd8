// Stand-in for Pixelmon's Stats: here only the IVs.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public class Stats {
    public IVStore ivs = new IVStore(0, 0, 0, 0, 0, 0);
}
