package com.lansano.otpublishers.headless.gpp;

/** The consent SDK's GPP section formatter under its shrinker name: a = format (GppFormatter). */
public final class a_2 {
    private a_2() {
    }

    public static String a(String bits) {
        return GppFormatter.format(bits);
    }
}
