/*
 * Holds two loosely typed tests and runs them in order.
 */
package parsing;

import kotlin.jvm.functions.Function1;

/** Accepts what either test accepts. */
public final class EitherPredicate implements Function1<Object, Boolean> {
    public final Function1<Object, ?> first;
    public final Function1<Object, ?> second;

    public EitherPredicate(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Boolean invoke(Object value) {
        // Only Boolean.TRUE counts as accepting, so a null or non-Boolean result rejects; second
        // isn't called once first accepts.
        return Boolean.TRUE.equals(first.invoke(value)) || Boolean.TRUE.equals(second.invoke(value));
    }
}
