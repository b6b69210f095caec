/*
 * Adapts the resolver to the registrar's provider shape: it null-checks the scope and params,
 * forwards both, and returns the result typed as ConditionPredicate.
 */
package appreview;

import conditions2.ConditionPredicate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

import scope.BindingScope;

public final class ProviderAdapter implements Function2 {
    public final Function2 resolver;

    public ProviderAdapter(AppReviewResolver appReviewResolver) {
        this.resolver = appReviewResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(bindingParams, "params");
        // The cast throws if the resolver ever returns something that is not a ConditionPredicate.
        return (ConditionPredicate) this.resolver.invoke(bindingScope, bindingParams);
    }
}
