package app.storage;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the consent SDK's error logger, under the name the app's copy of the SDK calls it. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logException(String message, Exception e, String tag, int level) {
        Log.println(level, tag, message + e.getMessage());
    }

    /** Not the SDK's: the shrinker merged Play services' TaskUtil into this class. Completes the task with the result, or fails it with the status. */
    public static <T> void deliverResult(Status status, T result, TaskCompletionSource<T> completion) {
        TaskUtil.setResultOrApiException(status, result, completion);
    }

    public static void logError(String message, Exception e, String tag, int level) {
        logException(message, e, tag, level);
    }
}
