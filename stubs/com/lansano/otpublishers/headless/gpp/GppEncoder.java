package com.lansano.otpublishers.headless.gpp;

/** Stand-in for the consent SDK's GPP field encoder: a field's value as a bit string of the given width (IAB GPP). */
public final class GppEncoder {
    private GppEncoder() {
    }

    public static String encode(int value, int width) {
        StringBuilder bits = new StringBuilder(width);
        for (int bit = width - 1; bit >= 0; bit--) {
            bits.append((value >> bit & 1) == 1 ? '1' : '0');
        }
        return bits.toString();
    }
}
