package com.lansano.otpublishers.headless.Internal;

/** Stand-in for the consent SDK's string helper: only the call the app's copy of the SDK makes. */
public final class OTStringUtils {
    private OTStringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
