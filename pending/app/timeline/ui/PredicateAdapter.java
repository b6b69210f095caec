/*
 * Lets a Function1 act as a java.util.function.Predicate by invoking it and unboxing the result,
 * so the function must return a non-null Boolean or test throws.
 */
package app.timeline.ui;

import functions.Function1;

import runtime.Checks;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(CapturedFunction function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        Checks.checkParameterNotNull(function1, "");
        return (Boolean) function1.invoke(obj);
    }
}
