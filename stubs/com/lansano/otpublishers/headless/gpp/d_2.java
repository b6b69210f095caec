package com.lansano.otpublishers.headless.gpp;

/** The consent SDK's GPP field encoder under its shrinker name: a = encode (GppEncoder). */
public final class d_2 {
    private d_2() {
    }

    public static String a(int value, int width) {
        return GppEncoder.encode(value, width);
    }
}
