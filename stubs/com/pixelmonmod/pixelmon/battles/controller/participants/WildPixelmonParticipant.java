// Stand-in for Pixelmon's WildPixelmonParticipant: the wild side of a battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

public class WildPixelmonParticipant {
    public final PixelmonWrapper[] allPokemon;

    public WildPixelmonParticipant(PixelmonWrapper... allPokemon) {
        this.allPokemon = allPokemon;
    }
}
