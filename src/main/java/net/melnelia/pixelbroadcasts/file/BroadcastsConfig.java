/*
 * Holds one set of broadcast message templates with an id, a weight and a list of dimension
 * numbers, and picks which set applies to a given dimension. The static get scans every stored
 * instance of this class under the mod id. It keeps those whose dimension list contains the
 * requested number, checked through isDimensionValid, and returns the one with the greatest
 * weight. Each template is a string with &-prefixed formatting codes and numbered %1, %2
 * placeholders. The getters and setters only read and write the fields, and no text is substituted
 * or formatted here.
 */
package net.melnelia.pixelbroadcasts.file;

import java.util.UUID;

import net.melnelia.pixelbroadcasts.PixelBroadcasts;
import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.atlantis.file.api.IData;

@SuppressWarnings("unused")
public class BroadcastsConfig implements IData {
    /**
     * Returned by getFilename as the filename. It stays null after the no-argument constructor
     * until setId runs.
     */
    private String id;
    /**
     * Priority used by get when several configs cover the same dimension: the larger weight wins,
     * and an equal weight never replaces one already chosen. It is 0 after the no-argument
     * constructor.
     */
    private int weight;
    /**
     * Dimension numbers this config covers, matched by exact equality in isDimensionValid. An
     * empty array covers nothing, and the array is kept as given, not copied, so later changes the
     * caller makes to it show through.
     */
    private int[] dimension;
    
    /**
     * Templates are public fields that also have getters and setters, so they can be read or
     * assigned either way. Placeholders are numbered from %1 and are not filled here, and the
     * count differs per template: two in this one, eight in the trade templates.
     */
    public String spawnedWormhole = "&5An Ultra Wormhole &5has opened in a &f%1 biome &5somewhere in the &f%2&5!";
    /**
     * The boss spawn templates share one shape, going by their text: %1 is the boss name, %2 the
     * biome and %3 the place. Only the tier word and the formatting codes change between them.
     */
    public String spawnedDrownedBoss = "&3A Drowned, &f%1&3, Boss has spawned in a &f%2 biome &3somewhere in the &f%3&3!";
    public String spawnedUltimateBoss = "&bAn Ultimate, &f%1&b, Boss has spawned in a &f%2 biome &bsomewhere in the &f%3&b!";
    public String spawnedLegendaryBoss = "&6A Legendary, &f%1&6, Boss has spawned in a &f%2 biome &6somewhere in the &f%3&6!";
    public String spawnedEpicBoss = "&5An Epic, &f%1&5, Boss has spawned in a &f%2 biome &5somewhere in the &f%3&5!";
    public String spawnedHauntedBoss = "&dA Haunted, &f%1&d, Boss has spawned in a &f%2 biome &dsomewhere in the &f%3&d!";
    public String spawnedRareBoss = "&9A Rare, &f%1&9, Boss has spawned in a &f%2 biome &9somewhere in the &f%3&9!";
    public String spawnedUncommonBoss = "&aAn Uncommon, &f%1&a, Boss has spawned in a &f%2 biome &asomewhere in the &f%3&a!";
    public String spawnedCommonBoss = "&7A Common, &f%1&7, Boss has spawned in a &f%2 biome &7somewhere in the &f%3&7!";
    /**
     * %1 and %2 sit directly together before the tier word with no text between them, which pushes
     * the name, biome and place to %3, %4 and %5.
     */
    public String spawnedLegendary = "&aA %1%2&aLegendary, &d%3&a, has spawned in a &d%4 biome &asomewhere in the &d%5&a!";
    public String spawnedUltraBeast = "&5A %1%2&5Ultra Beast, &e%3&5, has spawned in a &e%4 biome &5somewhere in the &e%5&5!";
    public String spawnedCustomTexture = "&7A %1%2 &9%3&7 has spawned in a &9%4 biome &7somewhere in the &9%5&7!";
    public String spawnedShiny = "&eA Shiny &6%1&e &ehas spawned in a &6%2 biome &esomewhere in the &6%3&e!";
    
    /**
     * In "%4% IVs" the second percent sign is literal text after placeholder %4, so a value of 87
     * reads "87% IVs" once %4 is replaced.
     */
    public String caughtLegendary = "&aA %1%2&aLegendary &d%3&a, with &d%4% IVs&a, was caught by &d%5&a!";
    public String caughtUltraBeast = "&5An %1%2&5Ultra Beast &e%3&5, with &e%4% IVs&5, was caught by &e%5&5!";
    /**
     * The Hidden Ability templates take one extra placeholder for the text shown in brackets,
     * which moves the IV value to %5 and the player to %6.
     */
    public String caughtHA = "&4A %1%2&4Hidden Ability &8(&6%3&8) &6%4&4, with &6%5% IVs&4, was caught by &6%6&4!";
    public String caughtCustomTexture = "&7A %1%2&9%3&7, with &9%4% IVs&7, was caught by &9%5&7!";
    public String caughtShiny = "&eA Shiny &6%1&e, with &6%2% IVs&e, was caught by &6%3&e!";
    
    /**
     * Defeat templates put the player first as %1 and the defeated name after it, whereas the boss
     * spawn templates lead with the name.
     */
    public String defeatedDrownedBoss = "&f%1 &3defeated the Drowned, &f%2&3, Boss...";
    public String defeatedUltimateBoss = "&f%1&b defeated the Ultimate, &f%2&b, Boss...";
    public String defeatedLegendaryBoss = "&f%1&6 defeated the Legendary, &f%2&6, Boss...";
    public String defeatedEpicBoss = "&f%1&5 defeated the Epic, &f%2&5, Boss...";
    public String defeatedHauntedBoss = "&f%1&d defeated the Haunted, &f%2&d, Boss...";
    public String defeatedRareBoss = "&f%1&9 defeated the Rare, &f%2&9, Boss...";
    public String defeatedUncommonBoss = "&f%1&a defeated the Uncommon, &f%2&a, Boss...";
    public String defeatedCommonBoss = "&f%1&7 defeated the Common, &f%2&7, Boss...";
    public String defeatedLegendary = "&d%1 &adefeated the %2%3&aLegendary &d%4&a...";
    public String defeatedUltraBeast = "&e%1 &5defeated the %2%3&5Ultra Beast &e%4&5...";
    public String defeatedHA = "&6%1 &4defeated the %2%3&4Hidden Ability &8(&6%4&8) &6%5&4...";
    public String defeatedCustomTexture = "&9%1 &7defeated the %2%3 &9%4&7...";
    public String defeatedShiny = "&6%1 &edefeated the Shiny &6%2&e...";
    
    public String hatchedLegendary = "&d%1 &ahatched a %2%3&aLegendary &d%4&a, with &d%5% IVs&a!";
    public String hatchedUltraBeast = "&e%1 &5hatched an %2%3&5Ultra Beast &e%4&5, with &e%5% IVs&5!";
    public String hatchedHA = "&6%1 &4hatched a %2%3&4Hidden Ability &8(&6%4&8) &6%5&4, with &6%6% IVs&4!";
    public String hatchedCustomTexture = "&9%1 &7hatched a %2%3 &9%4&7, with &9%5% IVs&7!";
    public String hatchedShiny = "&e%1 &6hatched a Shiny &e%2&6, with &e%3% IVs&6!";
    
    /**
     * Trade templates take eight placeholders: the two player slots %1 and %5, and two adjacent
     * slots before each of the two names (%2%3 before %4, %6%7 before %8).
     */
    public String tradedLegendary = "&d%1&a traded a %2%3&d%4 &ato &d%5&a in exchange for a %6%7&7&d%8&a!";
    public String tradedUltraBeast = "&e%1&5 traded a %2%3&e%4 &5to &e%5&5 in exchange for a %6%7&e%8&5!";
    public String tradedCustomTexture = "&9%1&7 traded a %2%3&9%4 &7to &9%5&7 in exchange for a %6%7&9%8&7!";
    public String tradedShiny = "&6%1&e traded a %2%3&6%4 &eto &6%5 &ein exchange for a %6%7&6%8&e!";
    
    /**
     * Marked transient, so Java serialization and serializers that honour the modifier skip it.
     * The initializer runs under both constructors, so each instance gets its own random UUID.
     */
    private transient UUID uuid = UUID.randomUUID();
    
    /**
     * Dimensions are varargs. new BroadcastsConfig("x", 5) yields an empty dimension array that
     * get never selects, while new BroadcastsConfig("x", 5, 0, -1) covers dimensions 0 and -1.
     */
    public BroadcastsConfig(String id, int weight, int... dimension) {
        this.id = id;
        this.weight = weight;
        this.dimension = dimension;
    }
    
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) {  }
    
    /**
     * Reports the id itself, so setId changes the filename as well.
     */
    public String getFilename() {
        return id;
    }

    /**
     * Linear scan that returns on the first equal entry, so duplicates in the array change
     * nothing. dimension must be set first, because iterating a null array, as left by the
     * no-argument constructor, throws NullPointerException.
     */
    public boolean isDimensionValid(int dimension) {
        for (int d : getDimension()) {
            if (d == dimension) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when no stored config lists the dimension. The comparison is strict, so on a
     * weight tie the config met first in getAll's order is kept: with matching weights 3, 7 and 7,
     * the first 7 is returned. Each call walks every config again.
     */
    public static BroadcastsConfig get(int dimension) {
        BroadcastsConfig highWeight = null;
        
        for (BroadcastsConfig broadcasts : AquaConfig.getAll(PixelBroadcasts.MOD_ID, BroadcastsConfig.class)) {
            if (!broadcasts.isDimensionValid(dimension)) continue;
            
            // The null check lets the first matching config be taken whatever its weight, negative
            // values included.
            if (highWeight == null || highWeight.weight < broadcasts.weight) {
                highWeight = broadcasts;
            }
        }
        
        return highWeight;
    }

    /**
     * Leaves id and dimension null and weight 0, while the templates keep their declared defaults.
     * setDimension must run before isDimensionValid is called on such an instance.
     */
    public BroadcastsConfig() { }

    public String getId() {
        return id;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Returns the internal array itself, so changing its elements changes which dimensions this
     * config matches.
     */
    public int[] getDimension() {
        return dimension;
    }

    public String getSpawnedWormhole() {
        return spawnedWormhole;
    }

    public String getSpawnedDrownedBoss() {
        return spawnedDrownedBoss;
    }

    public String getSpawnedUltimateBoss() {
        return spawnedUltimateBoss;
    }

    public String getSpawnedLegendaryBoss() {
        return spawnedLegendaryBoss;
    }

    public String getSpawnedEpicBoss() {
        return spawnedEpicBoss;
    }

    public String getSpawnedHauntedBoss() {
        return spawnedHauntedBoss;
    }

    public String getSpawnedRareBoss() {
        return spawnedRareBoss;
    }

    public String getSpawnedUncommonBoss() {
        return spawnedUncommonBoss;
    }

    public String getSpawnedCommonBoss() {
        return spawnedCommonBoss;
    }

    public String getSpawnedLegendary() {
        return spawnedLegendary;
    }

    public String getSpawnedUltraBeast() {
        return spawnedUltraBeast;
    }

    public String getSpawnedCustomTexture() {
        return spawnedCustomTexture;
    }

    public String getSpawnedShiny() {
        return spawnedShiny;
    }

    public String getCaughtLegendary() {
        return caughtLegendary;
    }

    public String getCaughtUltraBeast() {
        return caughtUltraBeast;
    }

    public String getCaughtHA() {
        return caughtHA;
    }

    public String getCaughtCustomTexture() {
        return caughtCustomTexture;
    }

    public String getCaughtShiny() {
        return caughtShiny;
    }

    public String getDefeatedDrownedBoss() {
        return defeatedDrownedBoss;
    }

    public String getDefeatedUltimateBoss() {
        return defeatedUltimateBoss;
    }

    public String getDefeatedLegendaryBoss() {
        return defeatedLegendaryBoss;
    }

    public String getDefeatedEpicBoss() {
        return defeatedEpicBoss;
    }

    public String getDefeatedHauntedBoss() {
        return defeatedHauntedBoss;
    }

    public String getDefeatedRareBoss() {
        return defeatedRareBoss;
    }

    public String getDefeatedUncommonBoss() {
        return defeatedUncommonBoss;
    }

    public String getDefeatedCommonBoss() {
        return defeatedCommonBoss;
    }

    public String getDefeatedLegendary() {
        return defeatedLegendary;
    }

    public String getDefeatedUltraBeast() {
        return defeatedUltraBeast;
    }

    public String getDefeatedHA() {
        return defeatedHA;
    }

    public String getDefeatedCustomTexture() {
        return defeatedCustomTexture;
    }

    public String getDefeatedShiny() {
        return defeatedShiny;
    }

    public String getHatchedLegendary() {
        return hatchedLegendary;
    }

    public String getHatchedUltraBeast() {
        return hatchedUltraBeast;
    }

    public String getHatchedHA() {
        return hatchedHA;
    }

    public String getHatchedCustomTexture() {
        return hatchedCustomTexture;
    }

    public String getHatchedShiny() {
        return hatchedShiny;
    }

    public String getTradedLegendary() {
        return tradedLegendary;
    }

    public String getTradedUltraBeast() {
        return tradedUltraBeast;
    }

    public String getTradedCustomTexture() {
        return tradedCustomTexture;
    }

    public String getTradedShiny() {
        return tradedShiny;
    }
    
    /**
     * Setters assign without checks, and null or empty values are stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Replaces the array reference read by isDimensionValid and get. A null here makes the next
     * isDimensionValid call throw.
     */
    public void setDimension(int[] dimension) {
        this.dimension = dimension;
    }

    public void setSpawnedWormhole(String spawnedWormhole) {
        this.spawnedWormhole = spawnedWormhole;
    }

    public void setSpawnedDrownedBoss(String spawnedDrownedBoss) {
        this.spawnedDrownedBoss = spawnedDrownedBoss;
    }

    public void setSpawnedUltimateBoss(String spawnedUltimateBoss) {
        this.spawnedUltimateBoss = spawnedUltimateBoss;
    }

    public void setSpawnedLegendaryBoss(String spawnedLegendaryBoss) {
        this.spawnedLegendaryBoss = spawnedLegendaryBoss;
    }

    public void setSpawnedEpicBoss(String spawnedEpicBoss) {
        this.spawnedEpicBoss = spawnedEpicBoss;
    }

    public void setSpawnedHauntedBoss(String spawnedHauntedBoss) {
        this.spawnedHauntedBoss = spawnedHauntedBoss;
    }

    public void setSpawnedRareBoss(String spawnedRareBoss) {
        this.spawnedRareBoss = spawnedRareBoss;
    }

    public void setSpawnedUncommonBoss(String spawnedUncommonBoss) {
        this.spawnedUncommonBoss = spawnedUncommonBoss;
    }

    public void setSpawnedCommonBoss(String spawnedCommonBoss) {
        this.spawnedCommonBoss = spawnedCommonBoss;
    }

    public void setSpawnedLegendary(String spawnedLegendary) {
        this.spawnedLegendary = spawnedLegendary;
    }

    public void setSpawnedUltraBeast(String spawnedUltraBeast) {
        this.spawnedUltraBeast = spawnedUltraBeast;
    }

    public void setSpawnedCustomTexture(String spawnedCustomTexture) {
        this.spawnedCustomTexture = spawnedCustomTexture;
    }

    public void setSpawnedShiny(String spawnedShiny) {
        this.spawnedShiny = spawnedShiny;
    }

    public void setCaughtLegendary(String caughtLegendary) {
        this.caughtLegendary = caughtLegendary;
    }

    public void setCaughtUltraBeast(String caughtUltraBeast) {
        this.caughtUltraBeast = caughtUltraBeast;
    }

    public void setCaughtHA(String caughtHA) {
        this.caughtHA = caughtHA;
    }

    public void setCaughtCustomTexture(String caughtCustomTexture) {
        this.caughtCustomTexture = caughtCustomTexture;
    }

    public void setCaughtShiny(String caughtShiny) {
        this.caughtShiny = caughtShiny;
    }

    public void setDefeatedDrownedBoss(String defeatedDrownedBoss) {
        this.defeatedDrownedBoss = defeatedDrownedBoss;
    }

    public void setDefeatedUltimateBoss(String defeatedUltimateBoss) {
        this.defeatedUltimateBoss = defeatedUltimateBoss;
    }

    public void setDefeatedLegendaryBoss(String defeatedLegendaryBoss) {
        this.defeatedLegendaryBoss = defeatedLegendaryBoss;
    }

    public void setDefeatedEpicBoss(String defeatedEpicBoss) {
        this.defeatedEpicBoss = defeatedEpicBoss;
    }

    public void setDefeatedHauntedBoss(String defeatedHauntedBoss) {
        this.defeatedHauntedBoss = defeatedHauntedBoss;
    }

    public void setDefeatedRareBoss(String defeatedRareBoss) {
        this.defeatedRareBoss = defeatedRareBoss;
    }

    public void setDefeatedUncommonBoss(String defeatedUncommonBoss) {
        this.defeatedUncommonBoss = defeatedUncommonBoss;
    }

    public void setDefeatedCommonBoss(String defeatedCommonBoss) {
        this.defeatedCommonBoss = defeatedCommonBoss;
    }

    public void setDefeatedLegendary(String defeatedLegendary) {
        this.defeatedLegendary = defeatedLegendary;
    }

    public void setDefeatedUltraBeast(String defeatedUltraBeast) {
        this.defeatedUltraBeast = defeatedUltraBeast;
    }

    public void setDefeatedHA(String defeatedHA) {
        this.defeatedHA = defeatedHA;
    }

    public void setDefeatedCustomTexture(String defeatedCustomTexture) {
        this.defeatedCustomTexture = defeatedCustomTexture;
    }

    public void setDefeatedShiny(String defeatedShiny) {
        this.defeatedShiny = defeatedShiny;
    }

    public void setHatchedLegendary(String hatchedLegendary) {
        this.hatchedLegendary = hatchedLegendary;
    }

    public void setHatchedUltraBeast(String hatchedUltraBeast) {
        this.hatchedUltraBeast = hatchedUltraBeast;
    }

    public void setHatchedHA(String hatchedHA) {
        this.hatchedHA = hatchedHA;
    }

    public void setHatchedCustomTexture(String hatchedCustomTexture) {
        this.hatchedCustomTexture = hatchedCustomTexture;
    }

    public void setHatchedShiny(String hatchedShiny) {
        this.hatchedShiny = hatchedShiny;
    }

    /**
     * The new text is stored as is, and nothing checks that it keeps the placeholders the default
     * text had.
     */
    public void setTradedLegendary(String tradedLegendary) {
        this.tradedLegendary = tradedLegendary;
    }

    public void setTradedUltraBeast(String tradedUltraBeast) {
        this.tradedUltraBeast = tradedUltraBeast;
    }

    public void setTradedCustomTexture(String tradedCustomTexture) {
        this.tradedCustomTexture = tradedCustomTexture;
    }

    public void setTradedShiny(String tradedShiny) {
        this.tradedShiny = tradedShiny;
    }
}
