/*
 * Broadcasts and logs successful captures. Each instance registers itself on the Pixelmon event
 * bus, and the handler looks up the broadcasts config for the captured entity's dimension,
 * stopping if that dimension has none. It then picks one message by testing legendary, ultra
 * beast, hidden ability, custom texture and shiny in that order. The first matching branch sends a
 * hover message to the dimension and logs the catch with the pokeball's position and the
 * dimension's display name; a capture matching none of these sends and logs nothing.
 */
package net.melnelia.pixelbroadcasts.event;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.melnelia.pixelbroadcasts.helper.HoverHelper;
import net.melnelia.pixelbroadcasts.helper.LoggingHelper;
import net.melnelia.pixelbroadcasts.helper.PokemonHelper;
import net.melnelia.pixelbroadcasts.helper.TextHelper;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PokemonCatchListener
{
	/**
	 * Registration happens in the constructor, so creating the instance is what starts event
	 * delivery, and each instance created registers itself.
	 */
	public PokemonCatchListener()
	{
		Pixelmon.EVENT_BUS.register(this);
	}
	
	/**
	 * LOWEST priority lets handlers with higher priority on the same bus run before this one.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
    public void onCatchEvent(CaptureEvent.SuccessfulCapture event)
	{
		Pokemon    caughtPokemon  = event.getPokemon().getPokemonData();
		String     player         = event.player.func_70005_c_();
		// The dimension is read from the captured entity; it keys both the broadcasts config
		// lookup and the audience of sendTextToAll.
		int        dim            = event.getPokemon().field_71093_bK;
		BroadcastsConfig broadcasts = BroadcastsConfig.get(dim);
		// A dimension without a broadcasts config gets no message and no log line.
		if (broadcasts == null) return;

		// Dimensions absent from the settings name map appear as "?" in the log.
		String dimensionName = ConfigHelper.settings().getDimensionNames().getOrDefault(dim, "?");
		// The log records the pokeball's position, not the player's.
		BlockPos   location       = event.pokeball.func_180425_c();
		
		// Branch order decides the message: a shiny legendary takes this branch and shows its
		// shininess through the shiny prefix argument, never through caughtShiny.
		if (caughtPokemon.isLegendary())
		{
			// Values follow the template in this order: shiny prefix (the shinyMessage format plus
			// one space, or empty), custom texture text, species with form, IV percentage, then
			// player name.
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(caughtPokemon, broadcasts.caughtLegendary,
                    caughtPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(caughtPokemon),
                    PokemonHelper.getSpeciesWithForm(caughtPokemon),
					PokemonHelper.getIVPercentage(caughtPokemon),
					player));
			
			LoggingHelper.logToConsole(event.player, "caught", PokemonHelper.getSpeciesWithForm(caughtPokemon),
                    location, dim, dimensionName);
		}
		else if (caughtPokemon.getSpecies().isUltraBeast())
		{
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(caughtPokemon, broadcasts.caughtUltraBeast,
                    caughtPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(caughtPokemon),
					PokemonHelper.getSpeciesWithForm(caughtPokemon),
					PokemonHelper.getIVPercentage(caughtPokemon),
					player));
			
			LoggingHelper.logToConsole(event.player, "caught", PokemonHelper.getSpeciesWithForm(caughtPokemon),
                    location, dim, dimensionName);
		}
		else if (PokemonHelper.isHiddenAbility(caughtPokemon))
		{
			// The localized ability name is inserted after the texture text, so this template
			// receives one more value than the legendary, ultra beast and custom texture ones.
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(caughtPokemon, broadcasts.caughtHA,
                    caughtPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(caughtPokemon),
					caughtPokemon.getAbility().getLocalizedName(),
                    PokemonHelper.getSpeciesWithForm(caughtPokemon),
					PokemonHelper.getIVPercentage(caughtPokemon),
					player));
			
			LoggingHelper.logToConsole(event.player, "caught", PokemonHelper.getSpeciesWithForm(caughtPokemon),
                    location, dim, dimensionName);
		}
		else if (PokemonHelper.isCustomTexture(caughtPokemon))
		{
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(caughtPokemon, broadcasts.caughtCustomTexture,
                    caughtPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(caughtPokemon),
					PokemonHelper.getSpeciesWithForm(caughtPokemon),
					PokemonHelper.getIVPercentage(caughtPokemon),
					player));
			
			LoggingHelper.logToConsole(event.player, "caught", PokemonHelper.getSpeciesWithForm(caughtPokemon),
                    location, dim, dimensionName);
		}
		else if (caughtPokemon.isShiny())
		{
			// Plain shiny catches pass only species, IV percentage and player name, with no shiny
			// prefix or texture text.
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(caughtPokemon, broadcasts.caughtShiny,
                    PokemonHelper.getSpeciesWithForm(caughtPokemon),
					PokemonHelper.getIVPercentage(caughtPokemon),
					player));
			
			LoggingHelper.logToConsole(event.player, "caught", PokemonHelper.getSpeciesWithForm(caughtPokemon),
                    location, dim, dimensionName);
		}
	}

}
