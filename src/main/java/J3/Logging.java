package J3;

/** The app's failure report, under the name the registration's message handler calls. */
public final class Logging {
    public static void error(logging.Logger logger, String message, Throwable throwable, Object[] args, int flags) {
        Logger.error(logger, message, throwable, args, flags);
    }
}
