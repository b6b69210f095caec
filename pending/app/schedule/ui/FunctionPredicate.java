/*
 * Adapts a one-argument function that returns a Boolean into a java.util.function.Predicate by
 * invoking it and unboxing the result.
 */
package app.schedule.ui;

import app.closures.UiCallback;
import functions.Function1;
import internal.Intrinsics;
import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(UiCallback uiCallback) {
        this.function = uiCallback;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A null or non-Boolean result fails here with a NullPointerException or
        // ClassCastException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
