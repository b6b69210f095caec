/*
 * Adapts a typed scope-and-params function to the untyped BinaryFunction form by casting both
 * arguments and returning whatever predicate the wrapped function creates.
 */
package conditions2;

import scope.BindingScope;

import registration.BindingParams;

import functions.BinaryFunction;

/**
 * Binding provider that delegates the creation of a condition predicate to the wrapped function.
 */
public final class ProviderBinding implements BinaryFunction {

    public final BinaryFunction<BindingScope, BindingParams, ConditionPredicate> function;

    public ProviderBinding(BinaryFunction<? super BindingScope, ? super BindingParams, ConditionPredicate> function) {
        this.function = (BinaryFunction<BindingScope, BindingParams, ConditionPredicate>) function;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        BindingScope bindingScope = (BindingScope) scope;
        // Arguments of any other type fail these casts with ClassCastException before the wrapped
        // function runs.
        BindingParams bindingParams = (BindingParams) params;
        return this.function.invoke(bindingScope, bindingParams);
    }
}
