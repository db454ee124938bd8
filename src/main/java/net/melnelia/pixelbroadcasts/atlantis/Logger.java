package net.melnelia.pixelbroadcasts.atlantis;

import org.apache.logging.log4j.LogManager;

/**
 * The config store's own log, through Log4j.
 */
public class Logger {

    /**
     * Lines appear under the Atlantis.ID logger name.
     */
    private static final org.apache.logging.log4j.Logger LOGGER = LogManager.getLogger(Atlantis.ID);

    public static void info(String message) {
        LOGGER.info(message);
    }

}
