// Stand-in for Pixelmon's IVStore: the six IVs, 0 to 31 each.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import java.util.Locale;

public class IVStore {
    private final int[] ivs;

    /** In the order HP, Attack, Defence, SpecialAttack, SpecialDefence, Speed. */
    public IVStore(int... ivs) {
        this.ivs = ivs;
    }

    public int getStat(StatsType stat) {
        return ivs[stat.ordinal()];
    }

    /** The IV total over its most, 186, as a percentage with that many decimals. */
    public String getPercentageString(int decimals) {
        int total = 0;
        for (int iv : ivs) {
            total += iv;
        }
        return String.format(Locale.ROOT, "%." + decimals + "f", total * 100.0 / 186);
    }
}
