// Stand-in for Pixelmon's Pokemon: one Pokémon's data, set up by the host through the public fields.
package com.pixelmonmod.pixelmon.api.pokemon;

import java.util.HashSet;
import java.util.Set;

import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.AbilityBase;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStats;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Moveset;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Pokerus;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Stats;
import com.pixelmonmod.pixelmon.enums.EnumGrowth;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.forms.EnumNoForm;
import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;
import com.pixelmonmod.pixelmon.items.heldItems.ItemHeld;
import com.pixelmonmod.pixelmon.items.heldItems.NoItem;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class Pokemon {
    public boolean shiny;
    /** 0 or 1 for a normal ability, 2 for the hidden one. */
    public int abilitySlot;
    public String customTexture = "";
    public IEnumForm form = EnumNoForm.NoForm;
    /** null when it holds nothing. */
    public ItemStack heldItem;
    public final Stats stats = new Stats();
    public final Moveset moveset = new Moveset();
    public final Set<String> specFlags = new HashSet<>();
    public Pokerus pokerus;
    public int level = 1;
    public Gender gender = Gender.None;
    public EnumNature nature = EnumNature.Hardy;
    public EnumGrowth growth = EnumGrowth.Ordinary;
    public int dynamaxLevel;
    public EntityPlayerMP owner;
    private final EnumSpecies species;

    public Pokemon(EnumSpecies species) {
        this.species = species;
    }

    public EnumSpecies getSpecies() {
        return species;
    }

    public boolean isLegendary() {
        return species.isLegendary();
    }

    public boolean isShiny() {
        return shiny;
    }

    public String getLocalizedName() {
        return species.getLocalizedName();
    }

    public AbilityBase getAbility() {
        return new AbilityBase(species.abilities[abilitySlot]);
    }

    public int getAbilitySlot() {
        return abilitySlot;
    }

    public IEnumForm getFormEnum() {
        return form;
    }

    /**
     * In this stub any held stack gives a new plain ItemHeld, whatever its item; Pixelmon gives
     * NoItem.noItem when the stack's item is not a held item.
     */
    public ItemHeld getHeldItemAsItemHeld() {
        return heldItem == null ? NoItem.noItem : new ItemHeld();
    }

    public ItemStack getHeldItem() {
        return heldItem;
    }

    public String getCustomTexture() {
        return customTexture;
    }

    public Stats getStats() {
        return stats;
    }

    public IVStore getIVs() {
        return stats.ivs;
    }

    public Moveset getMoveset() {
        return moveset;
    }

    public boolean hasSpecFlag(String flag) {
        return specFlags.contains(flag);
    }

    public Pokerus getPokerus() {
        return pokerus;
    }

    public int getLevel() {
        return level;
    }

    public Gender getGender() {
        return gender;
    }

    public EnumNature getNature() {
        return nature;
    }

    public EnumGrowth getGrowth() {
        return growth;
    }

    public BaseStats getBaseStats() {
        return species.baseStats;
    }

    public int getDynamaxLevel() {
        return dynamaxLevel;
    }

    public EntityPlayerMP getOwnerPlayer() {
        return owner;
    }
}
