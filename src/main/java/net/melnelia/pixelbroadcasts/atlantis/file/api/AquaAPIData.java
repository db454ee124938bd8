/*
 * Static settings read by the config layer: whether saves run on the thread pool, the pool size,
 * delays for saves and for polling queued tasks, whether load messages are hidden, and whether
 * getAll waits for busy configs.
 */
package net.melnelia.pixelbroadcasts.atlantis.file.api;

public class AquaAPIData {

    private static boolean registered = false;
    private static boolean async = true;
    private static int threadPoolSize = 10;
    private static long dataSaveDelay = 50;
    /**
     * AquaConfig.whenNotBusy passes this as the polling interval for queued tasks.
     */
    private static long scheduledTaskDelay = 500;
    private static boolean hideLoadMessages = false;
    private static boolean backwardsCompatible = false;

    protected static boolean isAsync() {
        return async;
    }

    public static int getThreadPoolSize() {
        return threadPoolSize;
    }

    public static long getScheduledTaskDelay() {
        return scheduledTaskDelay;
    }

    public static long getDataSaveDelay() {
        return dataSaveDelay;
    }

    public static boolean isHideLoadMessages() {
        return hideLoadMessages;
    }

    public static boolean isBackwardsCompatible() {
        return backwardsCompatible;
    }

}
