/*
 * Runs one of two deferred actions chosen by lambdaId, with receiver and argument whose types
 * depend on that id. Id 0 checks one condition for a ConditionSetObserver and keeps any failure
 * from escaping. Any other id marks a DetailsItem as selected in a DetailsFragment and posts an
 * event about it.
 */
package conditions2;

import common.VoidResult;

import com.allevan.core.conditions.ConditionInfo;

import app.performance.AppContextProvider;

import events.ProfileFlags;

import logging.LogUtils;

import details.model.DetailsItem;

import functions.Provider;

import kotlinx.serialization.json.JsonElement;

import details.events.DetailsEvent;

import details.ui.DetailsFragment;

public final class ConditionEvaluator implements Provider {
    public final int lambdaId;
    public final Object receiver;
    public final Object argument;

    public ConditionEvaluator(int lambdaId, Object receiver, Object argument) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Id 0 evaluates a single condition; any other id records the selection of a details item.
    @Override
    public final Object get() {
        Object matches;
        int id = this.lambdaId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                ConditionSetObserver conditionSetObserver = (ConditionSetObserver) receiver;
                ConditionInfo conditionInfo = (ConditionInfo) argument;
                // The observer's current metadata goes to the factory when the predicate is
                // created, while the condition's own parameters go to matches below.
                JsonElement jsonElement = (JsonElement) conditionSetObserver.metadataState.getValue();
                ConditionPredicate predicate = conditionSetObserver.factory.create(conditionInfo.key, jsonElement);
                // The default stands when the factory returns null or matches throws; for example,
                // defaultResult true with a throwing predicate yields true after the failure is
                // logged.
                matches = Boolean.valueOf(conditionInfo.defaultResult);
                if (predicate != null) {
                    try {
                        matches = Boolean.valueOf(predicate.matches(conditionInfo.parameters));
                    } catch (Throwable throwable) {
                        LogUtils.report(AppContextProvider.getScope().getLogger(), "Condition checking failed for " + conditionInfo, throwable, new Object[0], 2);
                    }
                }
                return matches;
            default:
                DetailsFragment detailsFragment = (DetailsFragment) receiver;
                DetailsItem detailsItem = (DetailsItem) argument;
                detailsFragment.getViewModel().selected.select(detailsItem);
                // Runs after the selection is updated; the item id must be a String, or this cast
                // fails after the selection has already changed.
                ProfileFlags.post(AppContextProvider.getScope(), new DetailsEvent(detailsFragment.getRoute(), (String) detailsItem.id, detailsItem.title));
                return VoidResult.INSTANCE;
        }
    }
}
