/*
 * Runs the config store against real files in a temporary game folder, under a mod ID of its own.
 * register writes fixture files and registers a settings class, a lang class, a data class and a
 * player-data class. It then queues two whenNotBusy tasks and waits for them to run. The tests
 * check that missing fields take their defaults and are written back, and that load and format
 * pick up edited text. They also check that put, save and remove reach both memory and disk, and
 * that loadAll and saveAll keep to the kind they are given. All tests share the one registered
 * store.
 */
package net.melnelia.pixelbroadcasts;

import static net.melnelia.pixelbroadcasts.TestServer.await;
import static net.melnelia.pixelbroadcasts.TestServer.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.atlantis.file.api.DataType;
import net.melnelia.pixelbroadcasts.atlantis.file.api.IData;
import net.melnelia.pixelbroadcasts.atlantis.file.api.IPlayerData;
import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.file.MessagesConfig;
import net.melnelia.pixelbroadcasts.file.SettingsConfig;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The config store on real files, under a mod ID of its own.
 */
public class AquaConfigTest {

    /**
     * A separate ID keeps these registrations apart from the ones the other tests make under
     * PixelBroadcasts.MOD_ID.
     */
    private static final String MOD = "storetest";
    /**
     * Set to gameDir/config/storetest; the fixtures are written here and the tests read the
     * store's output files from the same place.
     */
    private static File dir;
    /**
     * Both fields are set on the store's pool threads and read on the test thread, hence volatile.
     */
    private static volatile String configSeenWhenNotBusy;
    private static volatile Collection<? extends IData> itemsSeenWhenNotBusy;

    /**
     * uuid is transient, so Gson neither writes nor reads it, and every load gives Ash a fresh
     * random UUID. The file name comes from name, so Ash lives in players/Ash.json.
     */
    public static class PlayerData implements IPlayerData {
        private String name;
        private int wins;
        private transient UUID uuid = UUID.randomUUID();

        public UUID getUUID() {
            return uuid;
        }

        public void setUUID(UUID uuid) {
            this.uuid = uuid;
        }

        public String getFilename() {
            return name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Paths are relative to dir; parent folders are made first so fixtures in broadcasts/ and
     * players/ can be written.
     */
    private static void write(String path, String json) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The fixtures must be on disk before registration so that it reads them. config.json sets
     * only logToConsole, kanto has only id, weight and dimension, and Ash has 2 wins.
     */
    @BeforeClass
    public static void register() throws Exception {
        File gameDir = Files.createTempDirectory("store").toFile();
        dir = new File(gameDir, "config/" + MOD);
        write("config.json", "{\"logToConsole\": false}");
        write("broadcasts/kanto.json", "{\"id\": \"kanto\", \"weight\": 3, \"dimension\": [0]}");
        write("players/Ash.json", "{\"name\": \"Ash\", \"wins\": 2}");

        AquaConfig.preRegistration(new FMLPreInitializationEvent(gameDir), MOD);
        AquaConfig.register(MOD, "config.json", SettingsConfig.class, new SettingsConfig());
        AquaConfig.register(MOD, "lang.json", MessagesConfig.class, new MessagesConfig());
        AquaConfig.register(MOD, "broadcasts", BroadcastsConfig.class, new BroadcastsConfig());
        AquaConfig.register(MOD, "players", PlayerData.class, new PlayerData());
        AquaConfig.postRegistration(MOD);
        // The first task sleeps 300 ms before recording the items. The second task stores ""
        // unless the first has already finished, so it only reads config.json if it truly waited
        // for every pending task, including the write-back of defaults.
        AquaConfig.whenNotBusy(MOD, BroadcastsConfig.class, items -> {
            LockSupport.parkNanos(300_000_000L);
            itemsSeenWhenNotBusy = items;
        });
        AquaConfig.whenNotBusy(MOD, () -> configSeenWhenNotBusy = itemsSeenWhenNotBusy == null ? "" : read(new File(dir, "config.json")));
        // Blocks until the second task has run.
        await(() -> configSeenWhenNotBusy != null);
    }

    @Test
    public void whenNotBusyTasksRunAfterThePendingOnes() {
        // The config file seen by the later task already holds the default commandName, and the
        // broadcast items hold only kanto.
        assertTrue(configSeenWhenNotBusy, configSeenWhenNotBusy.contains("\"commandName\""));
        assertEquals(1, itemsSeenWhenNotBusy.size());
    }

    @Test
    public void fieldsThatAFileLacksKeepTheirDefaultsAndAreWrittenBack() {
        // logToConsole comes from the file, while commandName and spawnedWormhole come from the
        // classes' defaults; saving after registration adds the missing fields to both files.
        SettingsConfig settings = AquaConfig.get(MOD, SettingsConfig.class);
        assertFalse(settings.isLogToConsole());
        assertEquals("pixelmonbroadcasts", settings.getCommandName());
        assertTrue(read(new File(dir, "config.json")).contains("\"commandAliases\""));

        BroadcastsConfig kanto = AquaConfig.<BroadcastsConfig>getAll(MOD, BroadcastsConfig.class).iterator().next();
        assertEquals(3, kanto.getWeight());
        assertEquals(new BroadcastsConfig().getSpawnedWormhole(), kanto.getSpawnedWormhole());
        assertTrue(read(new File(dir, "broadcasts/kanto.json")).contains("\"spawnedWormhole\""));
    }

    @Test
    public void loadRereadsAnEditedFile() throws Exception {
        // load rereads this one class, and format turns the & code in the new text into §.
        write("lang.json", "{\"reload\": \"Read &aagain\"}");
        AquaConfig.load(MOD, MessagesConfig.class);

        assertEquals("Read §aagain", AquaConfig.format(MOD, MessagesConfig.class, "reload"));
    }

    @Test
    public void formatFillsALangKey() {
        // Arguments fill the template's places, an unknown key comes back as itself, and a class
        // without @Lang gives an empty string.
        assertEquals("§8[§a+Atk §8| §c-SpAtk§8]", AquaConfig.format(MOD, MessagesConfig.class, "natureBenefitsHover", "Atk", "SpAtk"));
        assertEquals("noSuchKey", AquaConfig.format(MOD, MessagesConfig.class, "noSuchKey"));
        assertEquals("", AquaConfig.format(MOD, SettingsConfig.class, "commandName"));
    }

    @Test
    public void removeDropsTheItemAndItsFile() throws Exception {
        BroadcastsConfig johto = new BroadcastsConfig("johto", 1, 0);
        AquaConfig.put(MOD, BroadcastsConfig.class, johto);
        // save writes on the pool, so the test waits for the file, but remove deletes it at once.
        // A second remove finds no item and returns false.
        AquaConfig.save(MOD, johto);
        File file = new File(dir, "broadcasts/johto.json");
        await(file::isFile);
        assertSame(johto, AquaConfig.get(MOD, BroadcastsConfig.class, johto.getUUID()));

        assertTrue(AquaConfig.remove(MOD, BroadcastsConfig.class, johto.getUUID()));
        assertFalse(file.exists());
        assertNull(AquaConfig.get(MOD, BroadcastsConfig.class, johto.getUUID()));
        assertFalse(AquaConfig.remove(MOD, BroadcastsConfig.class, johto.getUUID()));
    }

    @Test
    public void loadAllAndSaveAllTouchOnlyTheKindsTheyName() throws Exception {
        // Only player data is reloaded first, so the lang change waits for the CONFIGURATION pass.
        // saveAll with DATA then writes the new sinnoh set, yet neither Ash's 7 wins nor
        // logToConsole reach disk. The sleep gives any stray write time to land before those two
        // checks, and logToConsole is reset in memory afterwards.
        write("lang.json", "{\"reload\": \"fromDisk\"}");
        write("players/Ash.json", "{\"name\": \"Ash\", \"wins\": 5}");
        AquaConfig.loadAll(MOD, DataType.PLAYER_DATA);
        assertEquals(5, AquaConfig.get(MOD, PlayerData.class, "Ash").wins);
        assertNotEquals("fromDisk", AquaConfig.format(MOD, MessagesConfig.class, "reload"));
        AquaConfig.loadAll(MOD, DataType.CONFIGURATION);
        assertEquals("fromDisk", AquaConfig.format(MOD, MessagesConfig.class, "reload"));

        AquaConfig.get(MOD, PlayerData.class, "Ash").wins = 7;
        AquaConfig.<SettingsConfig>get(MOD, SettingsConfig.class).setLogToConsole(true);
        AquaConfig.put(MOD, BroadcastsConfig.class, new BroadcastsConfig("sinnoh", 1, 0));
        AquaConfig.saveAll(MOD, DataType.DATA);
        await(new File(dir, "broadcasts/sinnoh.json")::isFile);
        Thread.sleep(200);
        assertTrue(read(new File(dir, "players/Ash.json")).contains("\"wins\": 5"));
        assertTrue(read(new File(dir, "config.json")).contains("\"logToConsole\": false"));
        AquaConfig.<SettingsConfig>get(MOD, SettingsConfig.class).setLogToConsole(false);
    }

}
