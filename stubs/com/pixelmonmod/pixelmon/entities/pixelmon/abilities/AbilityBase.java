// Stand-in for Pixelmon's AbilityBase: an ability, by name.
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

public class AbilityBase {
    private final String name;

    public AbilityBase(String name) {
        this.name = name;
    }

    public String getLocalizedName() {
        return name;
    }
}
