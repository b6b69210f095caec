package com.lansano.otpublishers.headless.gpp;

/**
 * Stand-in for the consent SDK's GPP section formatter: a section's bit string in the IAB GPP's compressed
 * Base64-URL form (zero bits pad it to whole bytes and whole characters, six bits a character).
 */
public final class GppFormatter {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private GppFormatter() {
    }

    public static String format(String bits) {
        StringBuilder padded = new StringBuilder(bits);
        while (padded.length() % 8 != 0 || padded.length() % 6 != 0) {
            padded.append('0');
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < padded.length(); i += 6) {
            text.append(ALPHABET.charAt(Integer.parseInt(padded.substring(i, i + 6), 2)));
        }
        return text.toString();
    }
}
