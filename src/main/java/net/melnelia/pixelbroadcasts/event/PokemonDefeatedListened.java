/*
 * Announces defeats of wild Pokémon. Each instance registers itself on the Pixelmon event bus; the
 * handler finds the broadcasts config for the player's dimension, returns if there is none, and
 * then handles every wrapper in event.wpp.allPokemon on its own. Boss entities send a plain string
 * chosen by boss mode and are not logged. Other entities fall through legendary, ultra beast,
 * hidden ability, custom texture and shiny checks, and the first match sends a hover message and
 * logs the defeat at the player's position; entities matching none of them produce no output.
 */
package net.melnelia.pixelbroadcasts.event;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.melnelia.pixelbroadcasts.helper.HoverHelper;
import net.melnelia.pixelbroadcasts.helper.LoggingHelper;
import net.melnelia.pixelbroadcasts.helper.PokemonHelper;
import net.melnelia.pixelbroadcasts.helper.TextHelper;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PokemonDefeatedListened
{
	public PokemonDefeatedListened()
	{
		Pixelmon.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onDefeatEvent(BeatWildPixelmonEvent event)
	{
		String           player     = event.player.func_70005_c_();
		// Unlike the capture listener, the dimension here comes from the player, not from the
		// defeated entity.
		int              dim        = event.player.field_71093_bK;
		BroadcastsConfig broadcasts = BroadcastsConfig.get(dim);
		// No broadcasts config for the dimension means nothing is sent for any participant.
		if (broadcasts == null) return;

		String dimensionName = ConfigHelper.settings().getDimensionNames().getOrDefault(dim, "?");

        // Each participant is checked separately, so a battle with two qualifying Pokémon sends
        // two broadcasts.
        for (PixelmonWrapper pokemon : event.wpp.allPokemon)
        {
			// The player's position, read afresh on each pass; it is only used by the non-boss log
			// calls.
			BlockPos location = event.player.func_180425_c();
			
			// The boss check comes first, so a boss that is also legendary or shiny gets only its
			// boss message.
			if (pokemon.entity.isBossPokemon())
			{
				// Boss messages go through sendStringToAll with player name then species, without
				// hover text or a console log; a boss mode not listed below leaves the switch with
				// nothing sent.
				switch (pokemon.entity.getBossMode())
				{
					case Drowned:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedDrownedBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Ultimate:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedUltimateBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Legendary:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedLegendaryBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Epic:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedEpicBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Spooky:
						// The Spooky mode maps to the defeatedHauntedBoss template, not a field
						// named after the mode.
						TextHelper.sendStringToAll(dim, broadcasts.defeatedHauntedBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Rare:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedRareBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Uncommon:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedUncommonBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
					case Common:
						TextHelper.sendStringToAll(dim, broadcasts.defeatedCommonBoss, player,
                                PokemonHelper.getSpeciesWithForm(pokemon.pokemon));
						break;
				}
			}
			else if (pokemon.entity.isLegendary())
			{
				// Defeat templates take the player name first, then shiny prefix, texture text and
				// species; no IV percentage is passed, unlike captures and hatches.
				TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(pokemon.pokemon, broadcasts.defeatedLegendary,
                        player,
                        pokemon.pokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                        PokemonHelper.getCustomTextureMessage(pokemon.pokemon),
                        PokemonHelper.getSpeciesWithForm(pokemon.pokemon)));
				
				LoggingHelper.logToConsole(event.player, "defeated", PokemonHelper.getSpeciesWithForm(pokemon.pokemon),
                        location, dim, dimensionName);
			}
			else if (pokemon.entity.getSpecies().isUltraBeast())
			{
				TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(pokemon.pokemon, broadcasts.defeatedUltraBeast,
                        player,
                        pokemon.pokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                        PokemonHelper.getCustomTextureMessage(pokemon.pokemon),
                        PokemonHelper.getSpeciesWithForm(pokemon.pokemon)));
				
				LoggingHelper.logToConsole(event.player, "defeated", PokemonHelper.getSpeciesWithForm(pokemon.pokemon),
                        location, dim, dimensionName);
			}
			else if (PokemonHelper.isHiddenAbility(pokemon.pokemon))
			{
				// The localized ability name sits between the texture text and the species.
				TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(pokemon.pokemon, broadcasts.defeatedHA,
                        player,
                        pokemon.pokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                        PokemonHelper.getCustomTextureMessage(pokemon.pokemon),
						pokemon.pokemon.getAbility().getLocalizedName(),
                        PokemonHelper.getSpeciesWithForm(pokemon.pokemon)));
				
				LoggingHelper.logToConsole(event.player, "defeated", PokemonHelper.getSpeciesWithForm(pokemon.pokemon),
                        location, dim, dimensionName);
			}
			else if (PokemonHelper.isCustomTexture(pokemon.pokemon))
			{
				TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(pokemon.pokemon, broadcasts.defeatedCustomTexture,
                        player,
                        pokemon.pokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                        PokemonHelper.getCustomTextureMessage(pokemon.pokemon),
                        PokemonHelper.getSpeciesWithForm(pokemon.pokemon)));
				
				LoggingHelper.logToConsole(event.player, "defeated", PokemonHelper.getSpeciesWithForm(pokemon.pokemon),
                        location, dim, dimensionName);
			}
			else if (pokemon.pokemon.isShiny())
			{
				// Plain shiny defeats pass only player name and species.
				TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(pokemon.pokemon, broadcasts.defeatedShiny,
                        player, PokemonHelper.getSpeciesWithForm(pokemon.pokemon)));
				
				LoggingHelper.logToConsole(event.player, "defeated", PokemonHelper.getSpeciesWithForm(pokemon.pokemon),
                        location, dim, dimensionName);
			}
		}
	}
}
