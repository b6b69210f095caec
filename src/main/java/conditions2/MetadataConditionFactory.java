/*
 * Builds a condition predicate by resolving it from the application's binding scope under the
 * condition key, with no extra binding parameters. When the resolved predicate is a
 * MetadataQueryCondition with a parameters state, the given metadata is written into that state
 * before returning. Any failure is logged as an error and reported as null, the result callers
 * treat as a condition that could not be found.
 */
package conditions2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.performance.AppContextProvider;

import logging.Logger;

import logging.LoggerKt;

import com.allevan.core.conditions.ConditionInfo;

import com.allevan.core.conditions.MetadataQueryCondition;

import typeinfo.ClassLookup;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class MetadataConditionFactory implements ConditionFactory {

    @Override
    public final ConditionPredicate create(ConditionInfo.Key key, JsonElement metadata) {
        try {
            BindingScope scope = AppContextProvider.getScope();
            // A resolution failure, or a result that is not a ConditionPredicate, throws here and
            // lands in the catch below.
            ConditionPredicate conditionPredicate = (ConditionPredicate) DependencyHelper.unwrap(scope.resolve(ClassLookup.INSTANCE.classOf(ConditionPredicate.class), key, new BindingParams(Arrays.copyOf(new Object[0], 0))));
            MetadataQueryCondition metadataQueryCondition = conditionPredicate instanceof MetadataQueryCondition ? (MetadataQueryCondition) conditionPredicate : null;
            if (metadataQueryCondition != null) {
                MutableStateFlow mutableStateFlow = metadataQueryCondition.getParametersState();
                if (mutableStateFlow != null) {
                    mutableStateFlow.setValue(metadata);
                }
            }
            return conditionPredicate;
        } catch (Throwable throwable) {
            Logger logger = AppContextProvider.getScope().getLogger();
            String message = throwable.getMessage();
            LoggerKt.error(logger, "Condition was not resolved for " + key + ": " + message, null);
            return null;
        }
    }
}
