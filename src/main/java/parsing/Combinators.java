package parsing;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Ways of joining the query grammar's parsers. */
public final class Combinators {
    private Combinators() {
    }

    /** The first parser that matches, each tried from the same position. */
    public static <I, T> ConditionBuilder<I, T> or(ConditionBuilder<I, ? extends T> first, ConditionBuilder<I, ? extends T> second) {
        return new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
            ConditionBuilder.Result result = first.parse(text, position);
            return result != null ? result : second.parse(text, position);
        });
    }

    /** Both parsers in turn, their values joined by the function. */
    public static <I, A, B, R> ConditionBuilder<I, R> zip(ConditionBuilder<I, A> first, ConditionBuilder<I, B> second, Function2<? super A, ? super B, ? extends R> join) {
        return new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
            ConditionBuilder.Result a = first.parse(text, position);
            ConditionBuilder.Result b = a == null ? null : second.parse(text, a.next);
            return b == null ? null : new ConditionBuilder.Result(join.invoke((A) a.value, (B) b.value), b.next);
        });
    }

    public static <I, A, B> ConditionBuilder<I, Pair<A, B>> pair(ConditionBuilder<I, A> first, ConditionBuilder<I, B> second) {
        return zip(first, second, Pair::new);
    }

    public static <I, A> ConditionBuilder<I, A> keepLeft(ConditionBuilder<I, A> first, ConditionBuilder<I, ?> second) {
        return zip(first, second, (a, b) -> a);
    }

    public static <I, B> ConditionBuilder<I, B> keepRight(ConditionBuilder<I, ?> first, ConditionBuilder<I, B> second) {
        return zip(first, second, (a, b) -> b);
    }

    /** The first parser's value put before the second parser's list. */
    public static <I, T> ConditionBuilder<I, List<T>> prepend(ConditionBuilder<I, ? extends T> first, ConditionBuilder<I, ? extends List<? extends T>> rest) {
        return zip(first, rest, (head, tail) -> {
            List<T> list = new ArrayList<>();
            list.add(head);
            list.addAll(tail);
            return list;
        });
    }

    /** The parser as many times as it matches, none included. */
    public static <I, T> ConditionBuilder<I, List<T>> many(ConditionBuilder<I, T> parser) {
        return new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
            List<T> values = new ArrayList<>();
            int at = position;
            ConditionBuilder.Result result;
            while ((result = parser.parse(text, at)) != null && result.next > at) {
                values.add((T) result.value);
                at = result.next;
            }
            return new ConditionBuilder.Result(values, at);
        });
    }

    /** The parser's values split by the separator, none included. */
    public static <I, T> ConditionBuilder<I, List<T>> manySeparatedBy(ConditionBuilder<I, T> parser, ConditionBuilder<I, ?> separator) {
        return or(prepend(parser, many(keepRight(separator, parser))), new ConditionBuilder<I, List<T>>(new ArrayList<>()));
    }

    /** The parser with the separator before and after it. */
    public static <I, T> ConditionBuilder<I, T> separatedBy(ConditionBuilder<I, T> parser, ConditionBuilder<I, ?> separator) {
        return keepLeft(keepRight(separator, parser), separator);
    }

    public static <I, T, R> ConditionBuilder<I, R> transform(ConditionBuilder<I, T> parser, Function1<? super T, ? extends R> mapper) {
        return parser.map(mapper);
    }

    /** A parser made on first use, so that the grammar can refer back to itself. */
    public static <I, T> ConditionBuilder<I, T> lazy(Function0<?> factory) {
        ConditionBuilder<I, T>[] made = new ConditionBuilder[1];
        return new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
            if (made[0] == null) {
                made[0] = (ConditionBuilder<I, T>) factory.invoke();
            }
            return made[0].parse(text, position);
        });
    }
}
