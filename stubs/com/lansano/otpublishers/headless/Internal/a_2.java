package com.lansano.otpublishers.headless.Internal;

/** The consent SDK's string helper under its shrinker name: k = isNullOrEmpty (OTStringUtils). */
public final class a_2 {
    private a_2() {
    }

    public static boolean k(String value) {
        return OTStringUtils.isNullOrEmpty(value);
    }
}
