package conditions2;

import kotlin.jvm.functions.Function2;

/** A condition binding that hands the condition's creation to the wrapped function. */
public final class ConditionProvider implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> function;

    public ConditionProvider(Function2<Object, Object, Object> function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return function.invoke(scope, params);
    }
}
