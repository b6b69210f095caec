package json.query;

import parsing.CharParsers;

/** Characters that a bare key may hold: letters, '_' and '-' (digits after the first). */
public final class QueryChars {
    private QueryChars() {
    }

    public static boolean isKeyAlpha(char c) {
        return CharParsers.isAlpha(c) || c == '_' || c == '-';
    }
}
