// Stand-in for Pixelmon's EnumNature: a few natures and the stats they raise and lower.
package com.pixelmonmod.pixelmon.enums;

import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

public enum EnumNature {
    Hardy(StatsType.None, StatsType.None),
    Adamant(StatsType.Attack, StatsType.SpecialAttack),
    Modest(StatsType.SpecialAttack, StatsType.Attack),
    Timid(StatsType.Speed, StatsType.Attack);

    public final StatsType increasedStat;
    public final StatsType decreasedStat;

    EnumNature(StatsType increasedStat, StatsType decreasedStat) {
        this.increasedStat = increasedStat;
        this.decreasedStat = decreasedStat;
    }

    public String getLocalizedName() {
        return name();
    }
}
