package net.melnelia.pixelbroadcasts.atlantis.file.api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import net.melnelia.pixelbroadcasts.atlantis.Atlantis;

/**
 * Runs the config store's work off the calling thread. Its threads are daemons, so they never keep
 * the JVM running.
 */
public class ThreadPool {

    /**
     * The size is read once, when the class loads. All threads share the Atlantis.ID name.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(AquaAPIData.getThreadPoolSize(), task -> {
        Thread thread = new Thread(task, Atlantis.ID);
        thread.setDaemon(true);
        return thread;
    });

    public static void submit(Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs the task, then again every delayMillis until it returns true.
     */
    public static void repeatUntilComplete(BooleanSupplier task, long delayMillis) {
        submit(() -> {
            try {
                // Runs at once, then sleeps between tries. An interrupt ends the loop silently,
                // and so does an exception from the task.
                while (!task.getAsBoolean()) {
                    Thread.sleep(delayMillis);
                }
            } catch (InterruptedException ignored) {

            }
        });
    }

}
