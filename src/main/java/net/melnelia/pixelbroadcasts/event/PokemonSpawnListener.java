/*
 * Announces notable spawns to the players of the dimension they happen in. The templates come from
 * that dimension's BroadcastsConfig, and spawn events in a dimension without one are ignored.
 * Wormholes get a message with only biome and dimension. Boss Pokémon get a plain message picked
 * by boss mode. Other Pokémon are checked in a fixed order (legendary, ultra beast, custom
 * texture, shiny), and only the first match is sent, as hover text with a console log line.
 */
package net.melnelia.pixelbroadcasts.event;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.EntityWormhole;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.melnelia.pixelbroadcasts.helper.HoverHelper;
import net.melnelia.pixelbroadcasts.helper.LoggingHelper;
import net.melnelia.pixelbroadcasts.helper.PokemonHelper;
import net.melnelia.pixelbroadcasts.helper.TextHelper;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PokemonSpawnListener {
    /**
     * Construction is what subscribes the listener: creating an instance registers it on the
     * Pixelmon bus, with no separate setup step.
     */
    public PokemonSpawnListener() { Pixelmon.EVENT_BUS.register(this); }

    /**
     * With receiveCanceled left at its default, the bus skips this handler for an event that is
     * already cancelled, so only spawns still standing at the lowest priority are announced.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onSpawnEvent(SpawnEvent event) {
        // This runs before the config check, so the entity is obtained for every spawn, even in
        // dimensions that broadcast nothing.
        Entity entity = event.action.getOrCreateEntity();
        int dim = entity.field_71093_bK; // Dimension refers to the usual: world, nether, the end, etc.
        // The same position serves the biome lookup and the console log entry.
        BlockPos location = event.action.spawnLocation.location.pos;
        String biomeName = entity.func_130014_f_().func_180494_b(location).field_76791_y; // Biome refers to what biome a Pokémon spawns in.

        // A null config means this dimension has no broadcast setup, and returning here silences
        // wormhole, boss and Pokémon spawn messages alike.
        BroadcastsConfig broadcasts = BroadcastsConfig.get(dim);
        if (broadcasts == null) return;

        // Dimension ids missing from the settings map display as "?"; for example, an unnamed
        // dimension 7 shows "?" in the message.
        String dimensionName = ConfigHelper.settings().getDimensionNames().getOrDefault(dim, "?");

        // Wormholes are tested first, and their template gets only the biome and dimension name,
        // with no species.
        if (entity instanceof EntityWormhole) {
            TextHelper.sendStringToAll(dim, broadcasts.spawnedWormhole, biomeName, dimensionName);
        } else if (entity instanceof EntityPixelmon) {
            EntityPixelmon pokemonEntity = (EntityPixelmon) entity;
            Pokemon spawnedPokemon = pokemonEntity.getPokemonData();

            // A boss takes precedence over every later check, so a shiny or legendary boss is
            // announced only by its boss-mode template, without hover text or a log line. A boss
            // mode not listed in the switch sends nothing.
            if (pokemonEntity.isBossPokemon()) {
                switch (pokemonEntity.getBossMode()) {
                    case Common: TextHelper.sendStringToAll(dim, broadcasts.spawnedCommonBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Uncommon: TextHelper.sendStringToAll(dim, broadcasts.spawnedUncommonBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Rare: TextHelper.sendStringToAll(dim, broadcasts.spawnedRareBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Spooky: TextHelper.sendStringToAll(dim, broadcasts.spawnedHauntedBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Epic: TextHelper.sendStringToAll(dim, broadcasts.spawnedEpicBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Legendary: TextHelper.sendStringToAll(dim, broadcasts.spawnedLegendaryBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Ultimate: TextHelper.sendStringToAll(dim, broadcasts.spawnedUltimateBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                    case Drowned: TextHelper.sendStringToAll(dim, broadcasts.spawnedDrownedBoss, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName); break;
                }
            } else {
                // First match wins; for example, a shiny legendary uses spawnedLegendary, and the
                // shiny prefix fills its first argument.
                if (spawnedPokemon.isLegendary()) {
                    // Arguments reach the template in this order: shiny prefix (the formatted
                    // shinyMessage plus a trailing space, or empty), custom texture message,
                    // species with form, biome, dimension name.
                    TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(spawnedPokemon, broadcasts.spawnedLegendary,
                            spawnedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                            PokemonHelper.getCustomTextureMessage(spawnedPokemon),
                            PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName));
                    // Unlike wormhole and boss messages, announced non-boss spawns are also logged
                    // with their exact position.
                    LoggingHelper.logToConsole(null, "spawned", PokemonHelper.getSpeciesWithForm(spawnedPokemon), location, dim, dimensionName);
                } else if (spawnedPokemon.getSpecies().isUltraBeast()) {
                    TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(spawnedPokemon, broadcasts.spawnedUltraBeast,
                            spawnedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                            PokemonHelper.getCustomTextureMessage(spawnedPokemon),
                            PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName));
                    LoggingHelper.logToConsole(null, "spawned", PokemonHelper.getSpeciesWithForm(spawnedPokemon), location, dim, dimensionName);
                } else if (PokemonHelper.isCustomTexture(spawnedPokemon)) {
                    TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(spawnedPokemon, broadcasts.spawnedCustomTexture,
                            spawnedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                            PokemonHelper.getCustomTextureMessage(spawnedPokemon),
                            PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName));
                    LoggingHelper.logToConsole(null, "spawned", PokemonHelper.getSpeciesWithForm(spawnedPokemon), location, dim, dimensionName);
                } else if (spawnedPokemon.isShiny()) {
                    // This template gets just species, biome and dimension, with no shiny prefix
                    // or texture message, so it uses fewer placeholders than the branches above.
                    // An ordinary non-shiny Pokémon matches no branch and is not announced.
                    TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(spawnedPokemon, broadcasts.spawnedShiny, PokemonHelper.getSpeciesWithForm(spawnedPokemon), biomeName, dimensionName));
                    LoggingHelper.logToConsole(null, "spawned", PokemonHelper.getSpeciesWithForm(spawnedPokemon), location, dim, dimensionName);
                }
            }
        }
    }
}
