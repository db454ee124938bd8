package net.melnelia.pixelbroadcasts.atlantis.file.api;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.melnelia.pixelbroadcasts.atlantis.Logger;
import net.melnelia.pixelbroadcasts.helper.TextHelper;

/**
 * One registered class of a mod, at AquaConfig.getDir(modID) + path. A plain configuration is one
 * JSON file holding the instance's fields. An IData class is a folder holding one JSON file per
 * item, named by the item's getFilename, and the instance only tells its kind.
 */
public class Config {

    private static final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final String modID;
    private final String className;
    private final String path;
    private final Class<? extends IConfiguration> clazz;
    /**
     * read() replaces this from a pool thread while other threads call get().
     */
    private volatile IConfiguration instance;
    /**
     * Insertion order, so getAll lists items in sorted file-name order after a read.
     */
    private final Map<UUID, IData> items = new LinkedHashMap<>();
    /**
     * Never changed after it is set, only replaced whole, so format reads it without a lock.
     */
    private volatile Map<String, String> lang = new HashMap<>();
    /**
     * Pending tasks, the running one first; it hands on to the next when it ends.
     */
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Config(String modID, String className, String path, IConfiguration instance, Class<? extends IConfiguration> clazz) {
        this.modID = modID;
        this.className = className;
        this.path = path;
        this.instance = instance;
        this.clazz = clazz;
    }

    public IConfiguration get() {
        return instance;
    }

    /**
     * A copy, so a reader can walk it while a task changes the items.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends IData> Collection<T> getAll() {
        return new ArrayList<>((Collection<T>) items.values());
    }

    public synchronized IData get(UUID uuid) {
        return items.get(uuid);
    }

    public synchronized IData get(String name) {
        for (IData data : items.values()) {
            // Only IPlayerData items match, with the first match in order winning; otherwise null.
            if (data instanceof IPlayerData && name.equals(((IPlayerData) data).getName())) {
                return data;
            }
        }

        return null;
    }

    public synchronized void put(IData data) {
        // An item with the same UUID is replaced. Nothing is written until write.
        items.put(data.getUUID(), data);
    }

    /**
     * The item's file goes too.
     */
    public synchronized boolean remove(UUID uuid) {
        IData data = items.remove(uuid);
        if (data == null) {
            return false;
        }

        // The delete result is not checked, so true is returned whether or not a file existed.
        getFile(data).delete();
        return true;
    }

    public boolean read() {
        return read(false);
    }

    /**
     * Loads from disk. Fields that a file lacks keep the class's defaults, and for data the items
     * become those in the folder. Returns false, leaving everything as it was, when nothing could
     * be read.
     */
    public boolean read(boolean log) {
        File file = getFile();

        try {
            if (instance instanceof IData) {
                // A missing folder, or a path that is not a folder, gives null and keeps the
                // items. An empty folder clears them.
                File[] files = file.listFiles((dir, name) -> name.endsWith(".json"));
                if (files == null) {
                    return false;
                }

                // listFiles has no set order; sorting fixes the load order.
                Arrays.sort(files);
                Map<UUID, IData> read = new LinkedHashMap<>();
                for (File itemFile : files) {
                    IData data = (IData) parse(itemFile);
                    // Gson gives null for an empty file, and such files are skipped.
                    if (data != null) {
                        read.put(data.getUUID(), data);
                    }
                }

                // The lock is held only for the swap. If a parse fails earlier, the old items
                // stay.
                synchronized (this) {
                    items.clear();
                    items.putAll(read);
                }
            } else {
                // A missing file returns false and the instance keeps its defaults.
                IConfiguration read = file.isFile() ? parse(file) : null;
                if (read == null) {
                    return false;
                }

                instance = read;
            }
        } catch (IOException | JsonParseException e) {
            Logger.info("Failed to read " + modID + ":" + className + " from " + file + ": " + e.getMessage());
            return false;
        }

        if (log && !AquaAPIData.isHideLoadMessages()) {
            Logger.info("Loaded " + modID + ":" + className + ".");
        }

        return true;
    }

    /**
     * Writes the instance, or every item.
     */
    public void write() {
        if (instance instanceof IData) {
            // Walks a copy, so a put or remove during the write does not break the loop.
            for (IData data : this.<IData>getAll()) {
                write(data);
            }
        } else {
            write(getFile(), instance);
        }
    }

    public void write(IData data) {
        write(getFile(data), data);
    }

    /**
     * Synchronized, so writes never interleave with each other or with put and remove.
     */
    private synchronized void write(File file, IConfiguration configuration) {
        file.getParentFile().mkdirs();

        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(configuration, writer);
        } catch (IOException e) {
            Logger.info("Failed to write " + modID + ":" + className + " to " + file + ": " + e.getMessage());
        }
    }

    private IConfiguration parse(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, clazz);
        }
    }

    private File getFile() {
        return new File(AquaConfig.getDir(modID), path);
    }

    private File getFile(IData data) {
        // Items with equal filenames share one file, and the last one written wins.
        return new File(getFile(), data.getFilename() + ".json");
    }

    public boolean isLang() {
        return clazz.isAnnotationPresent(Lang.class);
    }

    public boolean isPlayerData() {
        return instance instanceof IPlayerData;
    }

    /**
     * Rebuilds a lang configuration's key to text map from its String fields.
     */
    public void remapLang() {
        if (!isLang()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        for (Field field : clazz.getDeclaredFields()) {
            // Only instance String fields, keyed by field name. Null values are kept as null.
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                try {
                    map.put(field.getName(), (String) field.get(instance));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        lang = map;
    }

    /**
     * The key's text, or the key itself when the lang has none, formatted as TextHelper.format does.
     */
    public String format(String key, Object... args) {
        return TextHelper.format(lang.getOrDefault(key, key), args);
    }

    /**
     * Runs the task after this config's pending ones: on ThreadPool when AquaAPIData.isAsync(),
     * else now on the calling thread.
     */
    public void runTask(Runnable task) {
        // When not async, the task runs at once and skips any queued ones.
        if (!AquaAPIData.isAsync()) {
            task.run();
            return;
        }

        synchronized (tasks) {
            tasks.add(task);
            // Only the task that makes the queue non-empty starts runNext. Later ones wait to be
            // handed on, so one config's tasks run one at a time, in order.
            if (tasks.size() > 1) {
                return;
            }
        }

        ThreadPool.submit(this::runNext);
    }

    /**
     * The task is given the items.
     */
    public void runTask(Consumer<Collection<? extends IData>> task) {
        // The items are copied when the task runs, not when it is queued.
        runTask(() -> task.accept(getAll()));
    }

    private void runNext() {
        Runnable task;
        synchronized (tasks) {
            // Peeked, not polled, so the task stays queued and isBusy stays true while it runs.
            task = tasks.peek();
        }

        try {
            task.run();
        } finally {
            boolean more;
            synchronized (tasks) {
                tasks.remove();
                more = !tasks.isEmpty();
            }

            if (more) {
                ThreadPool.submit(this::runNext);
            }
        }
    }

    /**
     * True while a task is pending or running.
     */
    public boolean isBusy() {
        synchronized (tasks) {
            return !tasks.isEmpty();
        }
    }

}
