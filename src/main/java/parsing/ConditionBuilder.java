package parsing;

import kotlin.jvm.functions.Function1;

/**
 * A parser of the query grammar over a text: it reads from a position and gives a value and the
 * position after it, or fails with null. Built from a parse step, or from a value, which it gives
 * without reading anything.
 */
public class ConditionBuilder<I, T> {

    /** One parse step: the value read at {@code position} and where it ends, or null. */
    public interface Step {
        Result parse(String text, int position);
    }

    /** A value read and the position after it. */
    public static final class Result {
        public final Object value;
        public final int next;

        public Result(Object value, int next) {
            this.value = value;
            this.next = next;
        }
    }

    public final Step step;

    public ConditionBuilder(Step step) {
        this.step = step;
    }

    public ConditionBuilder(T value) {
        this.step = (text, position) -> new Result(value, position);
    }

    public final Result parse(String text, int position) {
        return step.parse(text, position);
    }

    public final <R> ConditionBuilder<I, R> map(Function1<? super T, ? extends R> mapper) {
        return new ConditionBuilder<>((Step) (text, position) -> {
            Result result = parse(text, position);
            return result == null ? null : new Result(mapper.invoke((T) result.value), result.next);
        });
    }
}
