/*
 * Checks the broadcast lines the mod sends for Pixelmon events on the shared TestServer: spawns
 * with their hover stats, captures, wild defeats, egg hatches and trades. It also checks the order
 * in which a Pokémon's kinds decide its line, the choice of broadcast set by weight and dimension,
 * and the settings that limit delivery or drop the hover. Each test posts an event through
 * TestServer.post and compares the chat and hover lists of ash, misty and brock. The tests read
 * whole lists and get(0) after successive posts, so they rely on each post starting from empty
 * lists. Tests that change shared configuration put it back in a finally block.
 */
package net.melnelia.pixelbroadcasts;

import static net.melnelia.pixelbroadcasts.TestServer.ash;
import static net.melnelia.pixelbroadcasts.TestServer.brock;
import static net.melnelia.pixelbroadcasts.TestServer.misty;
import static net.melnelia.pixelbroadcasts.TestServer.post;
import static net.melnelia.pixelbroadcasts.TestServer.spawn;
import static net.melnelia.pixelbroadcasts.TestServer.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.entities.EntityWormhole;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.EnumType;

import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.file.SettingsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.minecraft.entity.Entity;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnnouncementsTest {

    /**
     * Every expected line opens with this prefix; each § pair is a Minecraft formatting code.
     */
    private static final String PREFIX = "§0[§d§lPixelmon§0] §8§l>§7 ";

    /**
     * The server is started once for the whole class, so every test shares its players and
     * configuration.
     */
    @BeforeClass
    public static void start() throws Exception {
        TestServer.start();
    }

    /**
     * An empty customTexture means none; slot 2 is the one the tests expect to read as a Hidden
     * Ability.
     */
    private static Pokemon pokemon(EnumSpecies species, boolean shiny, int abilitySlot, String customTexture) {
        Pokemon pokemon = new Pokemon(species);
        pokemon.shiny = shiny;
        pokemon.abilitySlot = abilitySlot;
        pokemon.customTexture = customTexture;
        return pokemon;
    }

    /**
     * Ash is always the catcher, and the second Entity is a bare one in the world.
     */
    private static void caught(Pokemon pokemon) {
        post(new CaptureEvent.SuccessfulCapture(ash, new Entity(world), new EntityPixelmon(world, pokemon)));
    }

    /**
     * The second argument to spawn is the dimension: 0 comes out as Overworld, and the world's
     * biome as Plains. A shiny legendary's line goes to every player, checked here for ash and
     * brock. Six IVs of 31 give 100.00%, Modest shows +SpAtk and -Atk, and the three empty move
     * slots end the hover as struck-through dashes.
     */
    @Test
    public void aLegendarySpawnIsAnnouncedToEveryoneWithItsStatsOnHover() {
        Pokemon mewtwo = pokemon(EnumSpecies.Mewtwo, true, 0, "");
        mewtwo.level = 70;
        mewtwo.nature = EnumNature.Modest;
        mewtwo.stats.ivs = new IVStore(31, 31, 31, 31, 31, 31);
        mewtwo.moveset.attacks[0] = new Attack("Psychic", EnumType.Psychic);
        post(spawn(new EntityPixelmon(world, mewtwo), 0));

        String line = PREFIX + "§aA §6Shiny §aLegendary, §dMewtwo§a, has spawned in a §dPlains biome §asomewhere in the §dOverworld§a!";
        assertEquals(Collections.singletonList(line), ash.chat);
        assertEquals(Collections.singletonList(line), brock.chat);
        String hover = ash.hover.get(0);
        assertTrue(hover, hover.startsWith("§e§l★ §#F85888§lMewtwo §8| §7Lvl: 70\n"));
        assertTrue(hover, hover.contains("\n§7Nature: §eModest §8[§a+SpAtk §8| §c-Atk§8]\n"));
        assertTrue(hover, hover.contains("\n§7IVs: §a31 §8| §c31 §8| §631 §8| §d31 §8| §e31 §8| §b31 §8(§6100.00%§8)\n"));
        assertTrue(hover, hover.endsWith("\n§#F85888Psychic §8| §8§l§m--- §8| §8§l§m--- §8| §8§l§m---"));
    }

    /**
     * IVs of 31, 31, 31, 0, 0, 0 sum to 93 of 186, shown as 50%. The check is on misty, so the
     * line reaches players other than the catcher.
     */
    @Test
    public void aCaptureIsAnnounced() {
        Pokemon pikachu = pokemon(EnumSpecies.Pikachu, true, 0, "");
        pikachu.stats.ivs = new IVStore(31, 31, 31, 0, 0, 0);
        caught(pikachu);

        assertEquals(Collections.singletonList(PREFIX + "§eA Shiny §6Pikachu§e, with §650% IVs§e, was caught by §6Ash§e!"), misty.chat);
    }

    /**
     * A non-shiny Pikachu is still announced because slot 2 makes it a Hidden Ability, and the
     * ability's name, Lightning Rod, is added to the line.
     */
    @Test
    public void aWildDefeatIsAnnounced() {
        post(new BeatWildPixelmonEvent(misty, new WildPixelmonParticipant(new PixelmonWrapper(new EntityPixelmon(world, pokemon(EnumSpecies.Pikachu, false, 2, ""))))));

        assertEquals(Collections.singletonList(PREFIX + "§6Misty §4defeated the §4Hidden Ability §8(§6Lightning Rod§8) §6Pikachu§4..."), ash.chat);
    }

    /**
     * The hatcher's name comes from the Pokémon's owner, and a Pokémon whose IVs were never set
     * shows 0%.
     */
    @Test
    public void anEggHatchIsAnnounced() {
        Pokemon mewtwo = pokemon(EnumSpecies.Mewtwo, false, 0, "");
        mewtwo.owner = misty;
        post(new EggHatchEvent(mewtwo));

        assertEquals(Collections.singletonList(PREFIX + "§dMisty §ahatched a §aLegendary §dMewtwo§a, with §d0% IVs§a!"), ash.chat);
    }

    /**
     * Brock took no part in the trade yet sees it; the line names each side's trait, Galaxy for
     * the texture and Shiny for the Magikarp.
     */
    @Test
    public void aTradeIsAnnounced() {
        post(new PixelmonTradeEvent(ash, misty, pokemon(EnumSpecies.Pikachu, false, 0, "galaxy"), pokemon(EnumSpecies.Magikarp, true, 0, "")));

        assertEquals(Collections.singletonList(PREFIX + "§9Ash§7 traded a §9Galaxy §9Pikachu §7to §9Misty§7 in exchange for a §6Shiny §9Magikarp§7!"), brock.chat);
    }

    /**
     * Each Pokémon here carries several kinds at once, so the line chosen shows which kind wins.
     * An Epic boss beats everything, and its line has no hover. Among captures, legendary Mewtwo
     * wins over Ultra Beast, Ultra Beast Nihilego wins over Hidden Ability, and slot 2 Pikachu
     * wins over texture and shiny. Slot 0 Pikachu falls to the Galaxy line, and shiny and texture
     * are named in every one of these lines. A Pikachu with none of these kinds is not announced
     * at all.
     */
    @Test
    public void bossesComeFirstThenLegendaryUltraBeastHiddenAbilityCustomTextureShiny() {
        EntityPixelmon boss = new EntityPixelmon(world, pokemon(EnumSpecies.Mewtwo, true, 2, "galaxy"));
        boss.bossMode = EnumBossMode.Epic;
        post(spawn(boss, 0));
        assertEquals(Collections.singletonList(PREFIX + "§5An Epic, §fMewtwo§5, Boss has spawned in a §fPlains biome §5somewhere in the §fOverworld§5!"), ash.chat);
        assertNull(ash.hover.get(0));

        caught(pokemon(EnumSpecies.Mewtwo, true, 2, "galaxy"));
        assertEquals(PREFIX + "§aA §6Shiny §9Galaxy §aLegendary §dMewtwo§a, with §d0% IVs§a, was caught by §dAsh§a!", ash.chat.get(0));
        caught(pokemon(EnumSpecies.Nihilego, true, 2, "galaxy"));
        assertEquals(PREFIX + "§5An §6Shiny §9Galaxy §5Ultra Beast §eNihilego§5, with §e0% IVs§5, was caught by §eAsh§5!", ash.chat.get(0));
        caught(pokemon(EnumSpecies.Pikachu, true, 2, "galaxy"));
        assertEquals(PREFIX + "§4A §6Shiny §9Galaxy §4Hidden Ability §8(§6Lightning Rod§8) §6Pikachu§4, with §60% IVs§4, was caught by §6Ash§4!", ash.chat.get(0));
        caught(pokemon(EnumSpecies.Pikachu, true, 0, "galaxy"));
        assertEquals(PREFIX + "§7A §6Shiny §9Galaxy §9Pikachu§7, with §90% IVs§7, was caught by §9Ash§7!", ash.chat.get(0));
        caught(pokemon(EnumSpecies.Pikachu, false, 0, ""));
        assertEquals(Collections.emptyList(), ash.chat);
    }

    /**
     * Dimension 73 appears as Drowned World, and a Drowned boss gets its own line, which misty
     * receives too.
     */
    @Test
    public void aDrownedBossNamesTheBossBiomeAndDimension() {
        EntityPixelmon boss = new EntityPixelmon(world, pokemon(EnumSpecies.Magikarp, false, 0, ""));
        boss.bossMode = EnumBossMode.Drowned;
        post(spawn(boss, 73));

        assertEquals(Collections.singletonList(PREFIX + "§3A Drowned, §fMagikarp§3, Boss has spawned in a §fPlains biome §3somewhere in the §fDrowned World§3!"), misty.chat);
    }

    /**
     * The set "heavy" with weight 5 for dimension 0 outweighs the one already loaded, so its
     * template is used, with %1 filled by the biome and %2 by the dimension. Neither set covers
     * dimension 7, so nothing is sent there. Removing the set in finally returns the other tests
     * to the loaded one.
     */
    @Test
    public void theHeaviestSetForTheDimensionIsUsedAndNoSetMeansSilence() {
        BroadcastsConfig heavy = new BroadcastsConfig("heavy", 5, 0);
        heavy.setSpawnedWormhole("heavy %1 %2");
        AquaConfig.put(PixelBroadcasts.MOD_ID, BroadcastsConfig.class, heavy);
        try {
            post(spawn(new EntityWormhole(world), 0));
            assertEquals(Collections.singletonList(PREFIX + "heavy Plains Overworld"), ash.chat);

            post(spawn(new EntityWormhole(world), 7));
            assertEquals(Collections.emptyList(), ash.chat);
        } finally {
            AquaConfig.remove(PixelBroadcasts.MOD_ID, BroadcastsConfig.class, heavy.getUUID());
        }
    }

    /**
     * With the setting on, a wormhole in dimension -1 reaches only brock and a shiny in dimension
     * 0 reaches only ash and misty, which places brock in -1 and the other two in 0. The setting
     * takes effect on the next post with no reload.
     */
    @Test
    public void dimensionPlayersOnlySendsToThePlayersInThatDimension() {
        SettingsConfig settings = ConfigHelper.settings();
        settings.setBroadcastsDimPlayersOnly(true);
        try {
            post(spawn(new EntityWormhole(world), -1));
            assertEquals(Arrays.asList(0, 0, 1), Arrays.asList(ash.chat.size(), misty.chat.size(), brock.chat.size()));

            post(spawn(new EntityPixelmon(world, pokemon(EnumSpecies.Pikachu, true, 0, "")), 0));
            assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(ash.chat.size(), misty.chat.size(), brock.chat.size()));
        } finally {
            settings.setBroadcastsDimPlayersOnly(false);
        }
    }

    /**
     * An empty template sends no line at all, not even the prefix, for the wormhole and the shiny
     * alike. The old templates are kept so finally can put them back.
     */
    @Test
    public void anEmptyTemplateSendsNothing() {
        BroadcastsConfig broadcasts = BroadcastsConfig.get(0);
        String wormhole = broadcasts.getSpawnedWormhole();
        String shiny = broadcasts.getSpawnedShiny();
        broadcasts.setSpawnedWormhole("");
        broadcasts.setSpawnedShiny("");
        try {
            post(spawn(new EntityWormhole(world), 0));
            assertEquals(Collections.emptyList(), ash.chat);

            post(spawn(new EntityPixelmon(world, pokemon(EnumSpecies.Pikachu, true, 0, "")), 0));
            assertEquals(Collections.emptyList(), ash.chat);
        } finally {
            broadcasts.setSpawnedWormhole(wormhole);
            broadcasts.setSpawnedShiny(shiny);
        }
    }

    /**
     * Turning hover stats off leaves the line as it was and records a null hover for it.
     */
    @Test
    public void withoutHoverStatsTheLineHasNoHover() {
        SettingsConfig settings = ConfigHelper.settings();
        settings.setShowHoverStats(false);
        try {
            post(spawn(new EntityPixelmon(world, pokemon(EnumSpecies.Pikachu, true, 0, "")), 0));
            assertEquals(Collections.singletonList(PREFIX + "§eA Shiny §6Pikachu§e §ehas spawned in a §6Plains biome §esomewhere in the §6Overworld§e!"), ash.chat);
            assertNull(ash.hover.get(0));
        } finally {
            settings.setShowHoverStats(true);
        }
    }

}
