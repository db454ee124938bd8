/*
 * Builds chat text for broadcasts about a Pokémon, optionally with a hover tooltip that shows its
 * details. hoverMessageDisplay formats the message. When hover stats are enabled, it renders each
 * configured display line through formatPokemonDisplay, which swaps '<token>' placeholders for
 * values read from the Pokémon, message texts from ConfigHelper, and '§#RRGGBB' colour codes built
 * by the private helpers. The tooltip is rebuilt from the Pokémon's current state on every call.
 */
package net.melnelia.pixelbroadcasts.helper;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumEggGroup;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.items.heldItems.NoItem;

import java.awt.Color;
import java.util.Locale;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.event.HoverEvent;

public class HoverHelper {
    /**
     * With hover stats off, the result is just the formatted message. With them on, it is the same
     * text plus a hover event showing all configured stats lines.
     */
    public static ITextComponent hoverMessageDisplay(Pokemon pokemon, String message, Object... args) {
        // Check if hover text is enabled
        if (ConfigHelper.settings().isShowHoverStats()) {
            StringBuilder component = new StringBuilder();
            // Marks the first line so that newlines go only between lines: the lines a, b, c give
            // a, newline, b, newline, c, with no trailing newline.
            boolean first = true;

            // Build the hover text line by line from the configured display
            for (String line : ConfigHelper.settings().getStatsDisplay()) {
                if (!first) {
                    component.append("\n");
                }

                first = false;
                component.append(formatPokemonDisplay(line, pokemon));
            }

            // Return message with statistic hover display
            return new TextComponentString(TextHelper.format(message, args)).func_150255_a((new Style()).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString(component.toString()))));
        }

        // Return default message
        return new TextComponentString(TextHelper.format(message, args));
    }

    /**
     * Every replacement value is computed for each line, even when the line holds none of the
     * tokens. A token not listed here stays in the text unchanged. The final TextHelper.format
     * gets no arguments, so it only turns '&' into '§', and that includes any '&' in inserted
     * names.
     */
    public static String formatPokemonDisplay(String in, Pokemon pokemon) {
        IVStore ivStore = pokemon.getIVs();
        // Slots 0 to 3 are read as the four move slots. A null slot is shown with the
        // noAttackHover message.
        Attack m1 = pokemon.getMoveset().get(0);
        Attack m2 = pokemon.getMoveset().get(1);
        Attack m3 = pokemon.getMoveset().get(2);
        Attack m4 = pokemon.getMoveset().get(3);

        // Example: the line '&7Lvl: <level>' for a level 25 Pokémon becomes '§7Lvl: 25'. The
        // pokerus text starts with a space, and the untradeable, shiny and texture texts end with
        // one, so each disappears cleanly when it does not apply.
        return TextHelper.format(in
                // Generics
                .replace("<untradeable>", pokemon.hasSpecFlag("untradeable") ? (ConfigHelper.format("untradeableHover") + " ") : "")
                .replace("<shiny>", pokemon.isShiny() ? ConfigHelper.format("shinyHover") + " " : "")
                .replace("<customtexture>", PokemonHelper.isCustomTexture(pokemon) ? getCustomTextureDisplay(pokemon) + " " : "")
                .replace("<species>", getSpeciesNameWithColour(pokemon))
                .replace("<pokerus>", pokemon.getPokerus() != null ? " " + ConfigHelper.format(pokemon.getPokerus().canInfect() ? "hasPokerusHover" : "noPokerusHover") : "")
                .replace("<level>", String.valueOf(pokemon.getLevel()))
                .replace("<form>", pokemon.getFormEnum().getLocalizedName())
                .replace("<ability>", pokemon.getAbility().getLocalizedName())
                .replace("<gender>", getGenderDisplay(pokemon.getGender()))
                .replace("<nature>", getNatureDisplay(pokemon.getNature()))
                .replace("<growth>", pokemon.getGrowth().getLocalizedName())
                .replace("<breedstatus>", getBreedStatus(pokemon))
                .replace("<item>", pokemon.getHeldItemAsItemHeld() != NoItem.noItem ? pokemon.getHeldItem().func_82833_r() : ConfigHelper.format("noItemHover"))
                // Stats
                .replace("<ivhp>", String.valueOf(ivStore.getStat(StatsType.HP)))
                .replace("<ivatk>", String.valueOf(ivStore.getStat(StatsType.Attack)))
                .replace("<ivdef>", String.valueOf(ivStore.getStat(StatsType.Defence)))
                .replace("<ivspatk>", String.valueOf(ivStore.getStat(StatsType.SpecialAttack)))
                .replace("<ivspdef>", String.valueOf(ivStore.getStat(StatsType.SpecialDefence)))
                .replace("<ivspd>", String.valueOf(ivStore.getStat(StatsType.Speed)))
                .replace("<ivpercent>", ivStore.getPercentageString(2) + "%")
                .replace("<dynamaxlevel>", getDynamaxLevelWithColour(pokemon.getDynamaxLevel()))
                // Moves
                .replace("<move1>", m1 == null ? ConfigHelper.format("noAttackHover") : getAttackNameWithColour(m1))
                .replace("<move2>", m2 == null ? ConfigHelper.format("noAttackHover") : getAttackNameWithColour(m2))
                .replace("<move3>", m3 == null ? ConfigHelper.format("noAttackHover") : getAttackNameWithColour(m3))
                .replace("<move4>", m4 == null ? ConfigHelper.format("noAttackHover") : getAttackNameWithColour(m4)));
    }

    // Custom Texture Display
    public static String getCustomTextureDisplay(Pokemon pokemon) {
        // Needs a non-empty texture name, because charAt(0) throws on an empty string.
        // formatPokemonDisplay calls this only after PokemonHelper.isCustomTexture has checked for
        // that.
        String ct = pokemon.getCustomTexture();
        String firstChar = String.valueOf(ct.charAt(0)).toUpperCase(Locale.ROOT);
        String subCt = ct.substring(1);

        // Example: the texture 'galaxy' with the default map gives '§#5555FF§lGalaxy'. An unknown
        // or differently cased name falls back to '#FFFFFF'.
        return "§" + ConfigHelper.settings().getCustomTexturesHover().getOrDefault(ct, "#FFFFFF") + "§l" + firstChar + subCt;
    }

    // Coloured names
    private static String getSpeciesNameWithColour(Pokemon pixelmon) {
        // The colour comes from the primary type. Masking with 0xFFFFFF keeps only the low 24
        // bits, so %06X always prints exactly six uppercase hex digits.
        return "§" + String.format("#%06X", (0xFFFFFF & pixelmon.getBaseStats().getType1().getColor())) + "§l" + pixelmon.getSpecies().getLocalizedName();
    }

    // Genders
    private static String getGenderDisplay(Gender gender) {
        // Any gender other than Male or Female gets the genderless message.
        switch (gender) {
            case Male:
                return ConfigHelper.format("maleGenderHover");

            case Female:
                return ConfigHelper.format("femaleGenderHover");

            default:
                return ConfigHelper.format("genderlessGenderHover");
        }
    }

    // Nature boosts
    private static String getStatName(StatsType stat) {
        // Short labels passed to natureBenefitsHover. StatsType.None, or any value not listed,
        // gives an empty string.
        switch (stat) {
            case HP:
                return "HP";
            case Attack:
                return "Atk";
            case Defence:
                return "Def";
            case SpecialAttack:
                return "SpAtk";
            case SpecialDefence:
                return "SpDef";
            case Speed:
                return "Spd";
            default:
                return "";
        }
    }

    private static String getNatureDisplay(EnumNature nature) {
        String natureStats;
        // Natures with no raised stat get the neutral text. For the others, the raised stat's
        // label is the first argument and the lowered stat's label is the second, e.g. 'Atk' then
        // 'Def'.
        if (nature.increasedStat == StatsType.None) {
            natureStats = ConfigHelper.format("natureNeutralHover");
        } else {
            natureStats = ConfigHelper.format("natureBenefitsHover", getStatName(nature.increasedStat), getStatName(nature.decreasedStat));
        }

        return nature.getLocalizedName() + " " + natureStats;
    }

    /**
     * Gets the breed status of the Pokémon
     *
     * @param pokemon The Pokémon to get the breed status from
     * @return The breedability status
     */
    private static String getBreedStatus(Pokemon pokemon) {
        // The unbreedable spec flag is checked first, so it takes precedence over the Undiscovered
        // egg group message.
        if (pokemon.hasSpecFlag("unbreedable")) {
            return ConfigHelper.format("unbreedableHover");
        } else if (pokemon.getBaseStats().hasEggGroup(EnumEggGroup.Undiscovered)) {
            return ConfigHelper.format("unbreedableEggHover");
        } else {
            return ConfigHelper.format("breedableHover");
        }
    }

    // Dynamax Levels
    private static final Color[] DYNAMAX_LEVELS = {
            new Color(9737364),
            new Color(3601150),
            new Color(6941951),
            new Color(7984383),
            new Color(6142719),
            new Color(11375103),
            new Color(13274879),
            new Color(15948030),
            new Color(16662225),
            new Color(16721836),
            new Color(16654730)
    };

    /**
     * Picks one colour per level from DYNAMAX_LEVELS, which has eleven entries, and clamps levels
     * above 10 to the last one. getRGB includes the alpha byte, and the mask drops it. Example:
     * level 12 uses entry 10 but still prints 12.
     */
    private static String getDynamaxLevelWithColour(int level) {
        return "§" + String.format("#%06X", (0xFFFFFF & DYNAMAX_LEVELS[Math.min(10, level)].getRGB())) + level;
    }

    // Attacks
    private static String getAttackNameWithColour(Attack attack) {
        // Colours the move name by the attack's actual type, masked to six hex digits in the same
        // way as the species colour.
        return "§" + String.format("#%06X", (0xFFFFFF & attack.getActualType().getColor())) + attack.getActualMove().getLocalizedName();
    }
}
