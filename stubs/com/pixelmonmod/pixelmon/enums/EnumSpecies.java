// Stand-in for Pixelmon's EnumSpecies: a few species, with what the mod reads of them.
package com.pixelmonmod.pixelmon.enums;

import com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStats;

public enum EnumSpecies {
    Pikachu(false, false, new BaseStats(EnumType.Electric, EnumEggGroup.Field), "Static", "Static", "Lightning Rod"),
    Magikarp(false, false, new BaseStats(EnumType.Water, EnumEggGroup.Water2), "Swift Swim", "Swift Swim", "Rattled"),
    Mewtwo(true, false, new BaseStats(EnumType.Psychic, EnumEggGroup.Undiscovered), "Pressure", "Pressure", "Unnerve"),
    Nihilego(false, true, new BaseStats(EnumType.Rock, EnumEggGroup.Undiscovered), "Beast Boost", "Beast Boost", "Beast Boost");

    public final BaseStats baseStats;
    /** By ability slot: 0, 1, and 2 the hidden one. */
    public final String[] abilities;
    private final boolean legendary;
    private final boolean ultraBeast;

    EnumSpecies(boolean legendary, boolean ultraBeast, BaseStats baseStats, String... abilities) {
        this.legendary = legendary;
        this.ultraBeast = ultraBeast;
        this.baseStats = baseStats;
        this.abilities = abilities;
    }

    public boolean isLegendary() {
        return legendary;
    }

    public boolean isUltraBeast() {
        return ultraBeast;
    }

    /**
     * In this stub this returns the constant's name; Pixelmon looks the name up in its
     * translations.
     */
    public String getLocalizedName() {
        return name();
    }
}
