/*
 * Small Pokémon lookups used when building broadcast text: a species label with its form, a
 * hidden-ability check, custom-texture detection and its configured label, and the IV percentage.
 */
package net.melnelia.pixelbroadcasts.helper;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.items.heldItems.NoItem;

import java.util.Locale;

public class PokemonHelper {
    // Display species name with the form
    public static String getSpeciesWithForm(Pokemon pokemon) {
        // The form name goes in front only for a non-default form with no held item. If an item is
        // held, only the species name is returned.
        if (!pokemon.getFormEnum().isDefaultForm() && pokemon.getHeldItemAsItemHeld() == NoItem.noItem) {
            return (pokemon.getFormEnum().getLocalizedName() + " " + pokemon.getLocalizedName());
        } else {
            return pokemon.getLocalizedName();
        }
    }

    public static boolean isHiddenAbility(Pokemon pokemon) {
        // Ability slot 2 counts as the hidden ability.
        return pokemon.getAbilitySlot() == 2;
    }

    // Custom textures
    public static boolean isCustomTexture(Pokemon pokemon) {
        // A null name and an empty name both count as no custom texture.
        return pokemon.getCustomTexture() != null && !pokemon.getCustomTexture().isEmpty();
    }

    public static String getCustomTextureMessage(Pokemon pokemon) {
        String ct = pokemon.getCustomTexture();
        // The lookup uses the lowercased name, so 'Galaxy' finds the 'galaxy' entry and becomes
        // '§9Galaxy ' with the trailing space added below. ct must be non-null because toLowerCase
        // is called on it.
        String customTexture = ConfigHelper.settings().getCustomTexturesMessage().getOrDefault(ct.toLowerCase(Locale.ROOT), "").replace("&", "§");

        if (customTexture.isEmpty()) {
            return customTexture;
        } else {
            return customTexture + " ";
        }
    }

    // Returns the IV percentage of a Pokemon
    public static String getIVPercentage(Pokemon pokemon) {
        // Uses zero decimal places and adds no '%' sign, unlike the two-place value with '%' in
        // the hover text.
        return pokemon.getStats().ivs.getPercentageString(0);
    }
}
