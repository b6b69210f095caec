package common;

/** Colour text helpers shared by the serializers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Reads "#RRGGBB" (opaque) or "#RRGGBBAA", the form ColorSerializer writes, into an ARGB int;
     * anything else gives null.
     */
    public static Integer parseColorOrNull(String text) {
        String hex = text.startsWith("#") ? text.substring(1) : text;
        if (hex.length() != 6 && hex.length() != 8) {
            return null;
        }
        long value;
        try {
            value = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            return null;
        }
        if (hex.length() == 6) {
            return (int) (0xFF000000L | value);
        }
        return (int) (((value & 0xFF) << 24) | (value >>> 8));
    }
}
