// Stand-in for Pixelmon's AttackBase: a move, by name.
package com.pixelmonmod.pixelmon.battles.attacks;

public class AttackBase {
    private final String name;

    public AttackBase(String name) {
        this.name = name;
    }

    public String getLocalizedName() {
        return name;
    }
}
