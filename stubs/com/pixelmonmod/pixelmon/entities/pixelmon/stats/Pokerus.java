// Stand-in for Pixelmon's Pokerus: whether it can still infect.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public class Pokerus {
    private final boolean canInfect;

    public Pokerus(boolean canInfect) {
        this.canInfect = canInfect;
    }

    public boolean canInfect() {
        return canInfect;
    }
}
