/*
 * Keeps one registry per mod ID, plus one under the internal atlantis ID, mapping canonical class
 * names to Config objects stored under a per-mod directory. Callers must run preRegistration
 * first, which creates the registry entry and directory, then register each config class, then
 * postRegistration, which reads every config and, except for player data, queues a write and
 * language remap on that config. After that the static get, put, load and save methods look up the
 * Config by the class's canonical name and delegate to it, with saves going to ThreadPool when
 * async is on. whenNotBusy holds tasks back until no config of the mod is busy.
 */
package net.melnelia.pixelbroadcasts.atlantis.file.api;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import net.melnelia.pixelbroadcasts.atlantis.Atlantis;
import net.melnelia.pixelbroadcasts.atlantis.Logger;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class AquaConfig {

    /**
     * Entries are created only by preRegistration and preRegistrationInternal; any other call with
     * an unknown mod ID gets null here and throws a NullPointerException.
     */
    private static final HashMap<String, AquaConfig> instanceMap = new HashMap<>();

    /*
    Class Methods
     */

    private AquaConfig() {

    }

    public static void preRegistration(FMLPreInitializationEvent preInit, String modID) {
        // The per-mod folder ends up as config/<modID> next to the mod configuration directory,
        // for example config/pixelmonbroadcasts; mkdir results are ignored, so existing folders
        // are fine.
        File root = new File(preInit.getModConfigurationDirectory().getParent());
        File config = new File(root + File.separator + "config");
        config.mkdir();

        // Calling this again for the same mod ID replaces its registry and drops every config
        // registered before.
        instanceMap.put(modID, new AquaConfig());
        instanceMap.get(modID).dir = new File(config + File.separator + modID);
        instanceMap.get(modID).dir.mkdir();
    }

    protected static void preRegistrationInternal(File root) {
        File old = new File(root + File.separator + "aquaapi");
        File config = new File(root + File.separator + "atlantis");

        // A legacy aquaapi folder is moved to atlantis when present; a failed move is swallowed
        // and mkdir then makes sure atlantis exists.
        if (old.exists() && old.isDirectory()) {
            try {
                Files.move(old.toPath(), config.toPath());
            } catch (Exception ignored) {

            }
        }

        config.mkdir();

        instanceMap.put(Atlantis.ID, new AquaConfig());
        instanceMap.get(Atlantis.ID).dir = config;
    }

    public static <T extends IConfiguration> T getDuringRegistration(String modID, Class<? extends T> clazz) {
        Config config = instanceMap.get(modID).configs.get(clazz.getCanonicalName());

        // When read(true) returns false the current instance is written out before the language
        // remap, so the caller gets a usable value during registration.
        if (!config.read(true)) {
            config.write();
        }

        config.remapLang();
        return (T) config.get();
    }

    public static void postRegistration(String modID) {
        // Each config is read synchronously first; the write and remap are handed to runTask, and
        // player data configs are never rewritten here.
        for (Config config : instanceMap.get(modID).configs.values()) {
            config.read(true);
            if (!config.isPlayerData()) {
                config.runTask(() -> {
                    config.write();
                    config.remapLang();
                });
            }
        }
    }

    protected static void postRegistrationInternal() {
        for (Config config : instanceMap.get(Atlantis.ID).configs.values()) {
            config.read(true);
            if (!config.isPlayerData()) {
                config.runTask(() -> {
                    config.write();
                    config.remapLang();
                });
            }
        }
    }

    static File getDir(String modID) {
        return instanceMap.get(modID).dir;
    }

    public static void register(String modID, String path, Class<? extends IConfiguration> clazz, IConfiguration instance) {
        try {
            // Keyed by canonical name, so registering the same class twice replaces the first
            // entry; a failing Config constructor is only logged, and later lookups of that class
            // then fail in getConfig.
            instanceMap.get(modID).configs.put(clazz.getCanonicalName(), new Config(modID, clazz.getCanonicalName(), path, instance, clazz));
        } catch (Exception e) {
            Logger.info("Failed to instantiate new " + modID + ":" + clazz.getSimpleName() + ".");
        }
    }

    public static <T extends IConfiguration> T get(String modID, Class<? extends T> clazz) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());
        return (T) config.get();
    }

    public static  <T extends IData> Collection<T> getAll(String modID, Class<? extends T> clazz) {
        String className = clazz.getCanonicalName();
        Config config = instanceMap.get(modID).getConfig(className);

        // Busy-wait until the config is no longer busy, checking every 2000 iterations
        if (AquaAPIData.isBackwardsCompatible()) {
            boolean first = true;
            for (int i = 2000; ; i++) {
                if (i == 2000) {
                    if (config.isBusy()) {
                        if (first) {
                            Logger.info(modID + ":" + className + " is busy, waiting due to backwards compatibility.");
                            first = false;
                        }
                        i = 0;
                    } else {
                        break;
                    }
                }
            }
        }

        // With backwards compatibility off this returns whatever the Config holds, even while it
        // is still busy.
        return config.getAll();
    }

    public static boolean isBusy(String modID) {
        // Returns true as soon as any config of the mod is busy; a mod with no configs counts as
        // not busy.
        for (Config config : instanceMap.get(modID).configs.values()) {
            if (config.isBusy()) {
                return true;
            }
        }

        return false;
    }

    public static void whenNotBusy(String modID, Runnable task) {
        if (isBusy(modID)) {
            AquaConfig self = instanceMap.get(modID);
            // The list is shared with the polling job, so both hold its lock while they use it.
            synchronized (self.scheduledTasks) {
                // Only the first queued task starts a polling job; later tasks just join the list,
                // so one job serves the whole batch.
                if (self.scheduledTasks.isEmpty()) {
                    self.scheduledTasks.add(task);
                    // The job is retried every getScheduledTaskDelay until it returns true, which
                    // happens only once isBusy is false and the queue has been drained.
                    ThreadPool.repeatUntilComplete(() -> {
                        if (isBusy(modID)) {
                            return false;
                        } else {
                            // The lock is held while the tasks run, so another thread calling
                            // whenNotBusy at that moment waits here until the batch finishes.
                            synchronized (self.scheduledTasks) {
                                // Queued tasks run in the order they were added, on the pool
                                // thread rather than the caller's.
                                for (Runnable scheduledTask : self.scheduledTasks) {
                                    scheduledTask.run();
                                }

                                // An empty list again lets the next busy-time call start a fresh
                                // polling job.
                                self.scheduledTasks.clear();
                            }
                            return true;
                        }
                    }, AquaAPIData.getScheduledTaskDelay());
                } else {
                    self.scheduledTasks.add(task);
                }
            }
        } else {
            task.run();
        }
    }

    public static boolean isBusy(String modID, Class<? extends IData> clazz) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());

        return config.isBusy();
    }

    public static <T extends IData> void whenNotBusy(String modID, Class<? extends T> clazz, Consumer<Collection<? extends IData>> task) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());

        // Unlike the mod-wide overload, this waits only on this one class's Config, which passes
        // the task its collection.
        config.runTask(task);
    }

    public static <T extends IData> void put(String modID, Class<? extends T> clazz, T instance) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());

        config.put(instance);
    }

    public static String format(String modID, Class<? extends IConfiguration> clazz, String key, Object... args) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());

        // Configs that are not language files yield an empty string instead of failing.
        if (config.isLang()) {
            return config.format(key, args);
        } else {
            return "";
        }
    }

    /*
    Static Stuff
     */

    public static <T extends IData> T get(String modID, Class<? extends T> clazz, UUID uuid) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());
        return (T) config.get(uuid);
    }

    public static <T extends IData> boolean remove(String modID, Class<? extends T> clazz, UUID uuid) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());
        return config.remove(uuid);
    }

    public static <T extends IPlayerData> T get(String modID, Class<? extends T> clazz, String name) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());
        return (T) config.get(name);
    }

    public static <T extends IConfiguration> void load(String modID, Class<? extends T> clazz) {
        Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());
        config.read();
        config.remapLang();
    }

    public static <T extends IConfiguration> void save(String modID, Class<? extends T> clazz) {
        // The lookup happens inside the runnable, so in async mode an unknown class fails on a
        // pool thread and this method returns before the write finishes.
        Runnable runnable = () -> {
            Config config = instanceMap.get(modID).getConfig(clazz.getCanonicalName());
            config.write();
        };

        if (AquaAPIData.isAsync()) {
            ThreadPool.submit(runnable);
        } else {
            runnable.run();
        }
    }

    public static <T extends IData> void save(String modID, T data) {
        Runnable runnable = () -> {
            // The key comes from the runtime class of the data object rather than from a class
            // argument.
            Config config = instanceMap.get(modID).getConfig(data.getClass().getName());
            config.write(data);
        };

        if (AquaAPIData.isAsync()) {
            ThreadPool.submit(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * This method loads all configurations from the specified DataType enum.
     *
     * @param type from DataType indicating which types of data to load
     */
    public static void loadAll(String modID, DataType type) {
        // For example CONFIGURATION reads only configs whose instance is not IData, DATA reads
        // IData that is not IPlayerData, PLAYER_DATA reads IPlayerData, ALL_DATA reads both data
        // kinds, and ALL reads everything.
        boolean configuration = type == DataType.ALL || type == DataType.CONFIGURATION;
        boolean data = type == DataType.ALL || type == DataType.ALL_DATA || type == DataType.DATA;
        boolean playerData = type == DataType.ALL || type == DataType.ALL_DATA || type == DataType.PLAYER_DATA;

        for (Config config : instanceMap.get(modID).configs.values()) {
            if (!(config.get() instanceof IData) && configuration) {
                config.read();
            } else if (!(config.get() instanceof IPlayerData) && config.get() instanceof IData && data) {
                config.read();
            } else if (config.get() instanceof IPlayerData && playerData) {
                config.read();
            }

            // The remap runs for every config of the mod, including those the type filter skipped.
            config.remapLang();
        }
    }

    /**
     * This method saves all configurations from the specified DataType enum.
     *
     * @param type from DataType indicating which types of data to save
     */
    public static void saveAll(String modID, DataType type) {
        Runnable runnable = () -> {
            // Same classification as loadAll, but there is no remap, and the loop runs on a pool
            // thread when async is on.
            boolean configuration = type == DataType.ALL || type == DataType.CONFIGURATION;
            boolean data = type == DataType.ALL || type == DataType.ALL_DATA || type == DataType.DATA;
            boolean playerData = type == DataType.ALL || type == DataType.ALL_DATA || type == DataType.PLAYER_DATA;

            for (Config config : instanceMap.get(modID).configs.values()) {
                if (!(config.get() instanceof IData) && configuration) {
                    config.write();
                } else if (!(config.get() instanceof IPlayerData) && config.get() instanceof IData && data) {
                    config.write();
                } else if (config.get() instanceof IPlayerData && playerData) {
                    config.write();
                }
            }
        };

        if (AquaAPIData.isAsync()) {
            ThreadPool.submit(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Per-mod state: configs keyed by canonical class name, the mod's directory, and tasks waiting
     * for whenNotBusy, guarded by the list's own monitor.
     */
    private final HashMap<String, Config> configs = new HashMap<>();
    private File dir;
    private final ArrayList<Runnable> scheduledTasks = new ArrayList<>();

    private Config getConfig(String key) {
        // A class that was never registered fails here with a NullPointerException rather than
        // returning null.
        return Objects.requireNonNull(configs.get(key));
    }

}
