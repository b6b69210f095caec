package logs;

import logging.Logger;
import logging.LoggerKt;

/** Logs a failure message as the features' parameter decoders report it (the arguments and mask are the defaults' leftovers). */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        LoggerKt.error(logger, message, throwable);
    }
}
