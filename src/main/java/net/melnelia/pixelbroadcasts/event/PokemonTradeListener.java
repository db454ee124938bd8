/*
 * Announces a trade between two players when either traded Pokémon is notable. The category is
 * picked by testing both Pokémon in order (legendary, ultra beast, custom texture, shiny), and the
 * first hit decides the template. Every branch sends the same eight arguments, four per side, so
 * the templates share one placeholder layout.
 */
package net.melnelia.pixelbroadcasts.event;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.melnelia.pixelbroadcasts.helper.PokemonHelper;
import net.melnelia.pixelbroadcasts.helper.TextHelper;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PokemonTradeListener {
    /**
     * Construction is what registers the listener on the Pixelmon bus.
     */
    public PokemonTradeListener() { Pixelmon.EVENT_BUS.register(this); }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onTradeEvent(PixelmonTradeEvent event) {
        String player1 = event.player1.func_70005_c_();
        Pokemon tradedPokemon1 = event.pokemon1;
        String player2 = event.player2.func_70005_c_();
        Pokemon tradedPokemon2 = event.pokemon2;
        // The dimension comes from player1 alone, so the config and the audience are player1's
        // dimension even if player2 is elsewhere.
        int dim = event.player1.field_71093_bK;

        BroadcastsConfig broadcasts = BroadcastsConfig.get(dim);
        // Without a config for player1's dimension, no trade message is sent.
        if (broadcasts == null) return;

        // One qualifying side picks the category for the whole trade. For example, a legendary
        // traded for a shiny common Pokémon uses tradedLegendary, with the shiny prefix shown on
        // the common side.
        if (tradedPokemon1.isLegendary() || tradedPokemon2.isLegendary()) {
            // Per side the order is player name, shiny prefix (formatted shinyMessage plus a
            // space, or empty), custom texture message, species with form; player1's four come
            // first, then player2's.
            TextHelper.sendStringToAll(dim, broadcasts.tradedLegendary,
                    player1, tradedPokemon1.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon1), PokemonHelper.getSpeciesWithForm(tradedPokemon1),
                    player2, tradedPokemon2.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon2), PokemonHelper.getSpeciesWithForm(tradedPokemon2));
        } else if (tradedPokemon1.getSpecies().isUltraBeast() || tradedPokemon2.getSpecies().isUltraBeast()) {
            // Reached only when neither Pokémon is legendary.
            TextHelper.sendStringToAll(dim, broadcasts.tradedUltraBeast,
                    player1, tradedPokemon1.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon1), PokemonHelper.getSpeciesWithForm(tradedPokemon1),
                    player2, tradedPokemon2.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon2), PokemonHelper.getSpeciesWithForm(tradedPokemon2));
        } else if (PokemonHelper.isCustomTexture(tradedPokemon1) || PokemonHelper.isCustomTexture(tradedPokemon2)) {
            // Reached only when neither Pokémon is legendary or an ultra beast.
            TextHelper.sendStringToAll(dim, broadcasts.tradedCustomTexture,
                    player1, tradedPokemon1.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon1), PokemonHelper.getSpeciesWithForm(tradedPokemon1),
                    player2, tradedPokemon2.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon2), PokemonHelper.getSpeciesWithForm(tradedPokemon2));
        } else if (tradedPokemon1.isShiny() || tradedPokemon2.isShiny()) {
            // A trade matching no branch, such as two ordinary non-shiny Pokémon, sends nothing.
            TextHelper.sendStringToAll(dim, broadcasts.tradedShiny,
                    player1, tradedPokemon1.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon1), PokemonHelper.getSpeciesWithForm(tradedPokemon1),
                    player2, tradedPokemon2.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "", PokemonHelper.getCustomTextureMessage(tradedPokemon2), PokemonHelper.getSpeciesWithForm(tradedPokemon2));
        }
    }
}
