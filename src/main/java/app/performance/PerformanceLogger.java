/*
 * A lazily created, process-wide logger that writes to the Android log under one fixed tag. Every
 * method stays silent until enabled is set to true. The format methods only run String.format, in
 * the English locale, when logging is enabled, so disabled calls skip the formatting work. The
 * constructor also makes sure the shared AppContextProvider exists.
 */
package app.performance;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {
    public static volatile PerformanceLogger instance;
    public boolean enabled;
    public final AppContextProvider logger;

    public PerformanceLogger() {
        this.enabled = false;
        AppContextProvider shared;
        synchronized (AppContextProvider.class) {
            // The shared provider is created at most once under a lock on its class, so concurrent
            // constructions reuse one instance.
            if (AppContextProvider.sharedInstance == null) {
                AppContextProvider.sharedInstance = new AppContextProvider(0);
            }
            shared = AppContextProvider.sharedInstance;
        }
        this.logger = shared;
    }

    public static PerformanceLogger getInstance() {
        // This is double-checked locking. The volatile field lets the unlocked first read see a
        // fully built instance, and the second check under the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String str) {
        if (this.enabled) {
            this.logger.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void logDebugFormat(String str, Object... objArr) {
        if (this.enabled) {
            // The English locale keeps number formatting fixed whatever the device locale. For
            // example, %.2f with 1.5 always gives 1.50.
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.d("FirebasePerformance", format);
        }
    }

    public final void logErrorFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.e("FirebasePerformance", format);
        }
    }

    public final void logInfoFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.i("FirebasePerformance", format);
        }
    }

    public final void logWarning(String str) {
        if (this.enabled) {
            this.logger.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void logWarningFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.w("FirebasePerformance", format);
        }
    }
}
