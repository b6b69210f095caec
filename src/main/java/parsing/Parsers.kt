package parsing

/** A parser over characters that gives no value, such as [endOfInput]. */
typealias Parser = ConditionBuilder<Char, Unit>

/** Matches only at the end of the text. */
@JvmField
val endOfInput = ConditionBuilder.Step { text, position ->
    if (position == text.length) ConditionBuilder.Result(Unit, position) else null
}

/** Thrown where a text doesn't match the grammar. */
class ParseException(message: String) : IllegalArgumentException(message)

/** Parses the whole of [input] from its start; fails with [ParseException]. */
@Suppress("UNCHECKED_CAST")
fun <T> parseInput(input: String, parser: ConditionBuilder<Char, T>): T {
    val result = parser.parse(input, 0) ?: throw ParseException("Query can't be parsed: $input")
    return result.value as T
}

/** [parser], then [next], keeping the first value. */
fun <T> followedBy(parser: ConditionBuilder<Char, T>, next: ConditionBuilder<Char, *>): ConditionBuilder<Char, T> =
    Combinators.keepLeft(parser, next)

/** [parser] with any whitespace around it. */
fun <T> trimmed(parser: ConditionBuilder<Char, T>): ConditionBuilder<Char, T> = CharParsers.token(parser)
