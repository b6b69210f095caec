package J3;

import logging.LogUtils;

/** The app's failure report, under the name the search providers' view model calls. */
public final class Logger {
    public static void error(logging.Logger logger, String message, Throwable throwable, Object[] args, int flags) {
        LogUtils.report(logger, message, throwable, args, flags);
    }
}
