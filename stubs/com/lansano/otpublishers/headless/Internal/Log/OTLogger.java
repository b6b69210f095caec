package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

/** Stand-in for the consent SDK's logger: writes to the platform log (c = log, under its renamed name). */
public final class OTLogger {
    private OTLogger() {
    }

    public static void log(String tag, int level, String message) {
        Log.println(level, tag, message);
    }

    public static void c(String tag, int level, String message) {
        log(tag, level, message);
    }
}
