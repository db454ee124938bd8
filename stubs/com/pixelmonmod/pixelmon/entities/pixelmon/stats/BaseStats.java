// Stand-in for Pixelmon's BaseStats: what a species is: its first type and egg groups.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import java.util.Arrays;

import com.pixelmonmod.pixelmon.enums.EnumEggGroup;
import com.pixelmonmod.pixelmon.enums.EnumType;

public class BaseStats {
    private final EnumType type1;
    private final EnumEggGroup[] eggGroups;

    public BaseStats(EnumType type1, EnumEggGroup... eggGroups) {
        this.type1 = type1;
        this.eggGroups = eggGroups;
    }

    public EnumType getType1() {
        return type1;
    }

    public boolean hasEggGroup(EnumEggGroup eggGroup) {
        return Arrays.asList(eggGroups).contains(eggGroup);
    }
}
