package parsing;

/** Character tests of the query grammar. */
public final class CharParsers {
    private CharParsers() {
    }

    public static boolean isAlpha(char c) {
        return Character.isLetter(c);
    }

    public static boolean isNumeric(char c) {
        return c >= '0' && c <= '9';
    }
}
