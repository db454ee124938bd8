// Stand-in for Pixelmon's CaptureEvent: a player caught a Pokémon with a poké ball.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;

public class CaptureEvent extends Event {
    public final EntityPlayerMP player;
    public final Entity pokeball;
    private final EntityPixelmon pokemon;

    public CaptureEvent(EntityPlayerMP player, Entity pokeball, EntityPixelmon pokemon) {
        this.player = player;
        this.pokeball = pokeball;
        this.pokemon = pokemon;
    }

    public EntityPixelmon getPokemon() {
        return pokemon;
    }

    public static class SuccessfulCapture extends CaptureEvent {
        public SuccessfulCapture(EntityPlayerMP player, Entity pokeball, EntityPixelmon pokemon) {
            super(player, pokeball, pokemon);
        }
    }
}
