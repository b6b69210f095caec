package app.storage;

import android.util.Log;

/** Stand-in for the consent SDK's error logger, under the name the app's copy of the SDK calls it. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logException(String message, Exception e, String tag, int level) {
        Log.println(level, tag, message + e.getMessage());
    }
}
