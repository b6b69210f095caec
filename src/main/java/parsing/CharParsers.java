package parsing;

import kotlin.jvm.functions.Function1;

/** Character tests and character parsers of the query grammar. */
public final class CharParsers {
    /** Any whitespace, none included. */
    public static final ConditionBuilder<Character, String> separator = new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
        int end = position;
        while (end < text.length() && Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return new ConditionBuilder.Result(text.substring(position, end), end);
    });

    private CharParsers() {
    }

    public static boolean isAlpha(char c) {
        return Character.isLetter(c);
    }

    public static boolean isNumeric(char c) {
        return c >= '0' && c <= '9';
    }

    /** One character that the test accepts. */
    public static ConditionBuilder<Character, Character> satisfy(Function1<? super Character, ?> test) {
        return new ConditionBuilder<>((ConditionBuilder.Step) (text, position) ->
                position < text.length() && Boolean.TRUE.equals(test.invoke(text.charAt(position)))
                        ? new ConditionBuilder.Result(text.charAt(position), position + 1) : null);
    }

    public static ConditionBuilder<Character, Character> character(char c) {
        return satisfy(read -> read == c);
    }

    public static ConditionBuilder<Character, String> text(String expected) {
        return new ConditionBuilder<>((ConditionBuilder.Step) (text, position) ->
                text.startsWith(expected, position) ? new ConditionBuilder.Result(expected, position + expected.length()) : null);
    }

    /** One or more characters read by the parser, joined into a string. */
    public static ConditionBuilder<Character, String> oneOrMore(ConditionBuilder<Character, Character> parser) {
        return Combinators.prepend(parser, Combinators.many(parser)).map(JoinChars.INSTANCE);
    }

    /** The parser's value, or null where it doesn't match. */
    public static <T> ConditionBuilder<Character, T> optional(ConditionBuilder<Character, T> parser) {
        return Combinators.or(parser, new ConditionBuilder<Character, T>((T) null));
    }

    /** The parser with any whitespace around it. */
    public static <T> ConditionBuilder<Character, T> token(ConditionBuilder<Character, T> parser) {
        return Combinators.separatedBy(parser, separator);
    }
}
