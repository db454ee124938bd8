/*
 * Announces and logs hatched eggs. Each instance registers itself on the Pixelmon event bus; the
 * handler takes the owning player from the hatched Pokémon and uses that player's dimension to
 * find the broadcasts config, returning when none exists. It then tests legendary, ultra beast,
 * hidden ability, custom texture and shiny in that order, and only the first match sends a hover
 * message to the dimension and logs the hatch with the owner's position.
 */
package net.melnelia.pixelbroadcasts.event;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.melnelia.pixelbroadcasts.helper.HoverHelper;
import net.melnelia.pixelbroadcasts.helper.LoggingHelper;
import net.melnelia.pixelbroadcasts.helper.PokemonHelper;
import net.melnelia.pixelbroadcasts.helper.TextHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PokemonHatchedListener
{
	public PokemonHatchedListener()
	{
		Pixelmon.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent(priority = EventPriority.LOWEST)
    public void onEggHatch(EggHatchEvent event)
	{
		// Name, dimension and log position all come from this one owner object, read before any
		// config check.
		EntityPlayerMP player         = event.pokemon.getOwnerPlayer();
		String         playerName     = player.func_70005_c_();
		Pokemon        hatchedPokemon = event.pokemon;
		int            dim            = player.field_71093_bK;
		BroadcastsConfig broadcasts     = BroadcastsConfig.get(dim);
		// A dimension without a broadcasts config gets neither a message nor a log line.
		if (broadcasts == null) return;

		String dimensionName = ConfigHelper.settings().getDimensionNames().getOrDefault(dim, "?");
		BlockPos   location = player.func_180425_c();
		
		// Branch order decides the message: a shiny legendary is announced here, its shininess
		// shown only by the shiny prefix argument.
		if (hatchedPokemon.isLegendary())
		{
			// Values are passed as player name, shiny prefix (shinyMessage plus a space, or
			// empty), texture text, species with form, then IV percentage: the defeat order plus
			// the IV value.
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(hatchedPokemon, broadcasts.hatchedLegendary,
                    playerName,
                    hatchedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(hatchedPokemon),
                    PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    PokemonHelper.getIVPercentage(hatchedPokemon)));

			LoggingHelper.logToConsole(player, "hatched", PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    location, dim, dimensionName);
		}
		else if (hatchedPokemon.getSpecies().isUltraBeast())
		{
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(hatchedPokemon, broadcasts.hatchedUltraBeast,
                    playerName,
                    hatchedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(hatchedPokemon),
                    PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    PokemonHelper.getIVPercentage(hatchedPokemon)));

			LoggingHelper.logToConsole(player, "hatched", PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    location, dim, dimensionName);
		}
		else if (PokemonHelper.isHiddenAbility(hatchedPokemon))
		{
			// The localized ability name goes between the texture text and the species, adding one
			// value to this template.
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(hatchedPokemon, broadcasts.hatchedHA,
                    playerName,
                    hatchedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(hatchedPokemon),
                    hatchedPokemon.getAbility().getLocalizedName(),
                    PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    PokemonHelper.getIVPercentage(hatchedPokemon)));

			LoggingHelper.logToConsole(player, "hatched", PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    location, dim, dimensionName);
		}
		else if (PokemonHelper.isCustomTexture(hatchedPokemon))
		{
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(hatchedPokemon, broadcasts.hatchedCustomTexture,
                    playerName,
                    hatchedPokemon.isShiny() ? ConfigHelper.format("shinyMessage") + " " : "",
                    PokemonHelper.getCustomTextureMessage(hatchedPokemon),
                    PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    PokemonHelper.getIVPercentage(hatchedPokemon)));

			LoggingHelper.logToConsole(player, "hatched", PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    location, dim, dimensionName);
		}
		else if (hatchedPokemon.isShiny())
		{
			// Plain shiny hatches pass only player name, species and IV percentage.
			TextHelper.sendTextToAll(dim, HoverHelper.hoverMessageDisplay(hatchedPokemon, broadcasts.hatchedShiny,
                    playerName,
                    PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    PokemonHelper.getIVPercentage(hatchedPokemon)));

			LoggingHelper.logToConsole(player, "hatched", PokemonHelper.getSpeciesWithForm(hatchedPokemon),
                    location, dim, dimensionName);
		}
	}
}
