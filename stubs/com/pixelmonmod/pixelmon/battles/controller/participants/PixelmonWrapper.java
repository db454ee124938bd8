// Stand-in for Pixelmon's PixelmonWrapper: a Pokémon in a battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

public class PixelmonWrapper {
    public final EntityPixelmon entity;
    public final Pokemon pokemon;

    public PixelmonWrapper(EntityPixelmon entity) {
        this.entity = entity;
        this.pokemon = entity.getPokemonData();
    }
}
