// Stand-in for Pixelmon's EntityPixelmon: a Pokémon in the world, which may be a boss.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPixelmon extends Entity {
    /** Set up by the host; null for a Pokémon that is no boss. */
    public EnumBossMode bossMode;
    private final Pokemon pokemon;

    public EntityPixelmon(World world, Pokemon pokemon) {
        super(world);
        this.pokemon = pokemon;
    }

    public Pokemon getPokemonData() {
        return pokemon;
    }

    public boolean isBossPokemon() {
        return bossMode != null;
    }

    public EnumBossMode getBossMode() {
        return bossMode;
    }

    public boolean isLegendary() {
        return pokemon.isLegendary();
    }

    public EnumSpecies getSpecies() {
        return pokemon.getSpecies();
    }
}
