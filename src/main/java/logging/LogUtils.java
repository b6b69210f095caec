package logging;

/** Reports a failure to the app's logger. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void report(Logger logger, String message, Throwable throwable, Object[] args, int flags) {
        LoggerKt.error(logger, args.length == 0 ? message : String.format(message, args), throwable);
    }
}
