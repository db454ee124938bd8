// Stand-in for Pixelmon's StatsType: the six stats, and None.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public enum StatsType {
    HP, Attack, Defence, SpecialAttack, SpecialDefence, Speed, None
}
