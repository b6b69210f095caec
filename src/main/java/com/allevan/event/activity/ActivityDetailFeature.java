/*
 * Defines the navigation feature for a single activity's detail screen. parseParams decodes JSON
 * into ActivityDetailData through a decoder resolved from the application scope, and logs and
 * rethrows any decoding failure. buildLayout copies the decoded fields into
 * ActivityDetailLayoutData, defaults the highlighted flag, and wraps the result in a layout.
 * Redirection is keyed by the feature key and the activity id, both in the layout and in
 * toRedirection.
 */
package com.allevan.event.activity;

import navigation.feature.initializer.BaseFeatureInitializer;

import kotlinx.serialization.SerializationException;

import layout.Layout;

import kotlinbase.Unit;

import activitydetail.ActivityDetailLayoutWrapper;

import app.performance.AppContextProvider;

import json.JsonElementDecoder;

import logging.Logger;

import text.StringFormatter;

import condition.ConditionValue;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import kotlinjvm.Checks;
import kotlinjvm.Reflection;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class ActivityDetailFeature extends BaseFeatureInitializer {
    public static final Companion Companion = new Companion();
    /**
     * Used by getKey and by each redirection hash, which pairs it with the activity id.
     */
    public static final FeatureKey KEY = new FeatureKey("Event.ActivityDetail", 1);
    public final FeatureKey featureKey = KEY;

    @Override
    public final FeatureKey getKey() {
        return this.featureKey;
    }

    @Override
    public final Object parseParams(JsonElement jsonElement) {
        Checks.checkNotNullParameter(jsonElement, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope bindingScope = AppContextProvider.getInstance();
        Object[] bindingArgs = new Object[0];
        Unit noQualifier = Unit.INSTANCE;
        // The decoder is resolved from the application-wide scope on each call, with no qualifier
        // and no parameters.
        JsonElementDecoder jsonElementDecoder = (JsonElementDecoder) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(JsonElementDecoder.class), noQualifier, new BindingParams(Arrays.copyOf(bindingArgs, 0))));
        Object decoded;
        try {
            decoded = jsonElementDecoder.decodeFromJsonElement(ActivityDetailData.Companion.serializer(), jsonElement);
        } catch (SerializationException e) {
            // The failure is logged with its message and then rethrown unchanged, so callers still
            // receive the SerializationException.
            Logger.log(AppContextProvider.getInstance().getLogger(), StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
            throw e;
        }
        return (ActivityDetailData) decoded;
    }

    @Override
    public final Layout buildLayout(Object o) throws NoSuchMethodException {
        ActivityDetailData activityDetailData = (ActivityDetailData) o;
        Checks.checkNotNullParameter(activityDetailData, "params");
        ActivityDetailLayoutData.Companion.getClass();
        // A null highlighted flag becomes false. The hash uses the id's string form, so id 42
        // gives RedirectionHash(KEY, "42"), the same value toRedirection returns.
        ActivityDetailLayoutData activityDetailLayoutData = new ActivityDetailLayoutData(activityDetailData.id, activityDetailData.myScheduleEditing, activityDetailData.title, activityDetailData.favoritesEditing, activityDetailData.tags, activityDetailData.subtitle, activityDetailData.highlighted != null ? activityDetailData.highlighted.booleanValue() : false, activityDetailData.analytics, new RedirectionHash(KEY, String.valueOf(activityDetailData.id)));
        return new ActivityDetailLayoutWrapper(activityDetailLayoutData);
    }

    @Override
    public final RedirectionHash toRedirection(Object o) {
        ActivityDetailData activityDetailData = (ActivityDetailData) o;
        Checks.checkNotNullParameter(activityDetailData, "params");
        // Depends only on the id, so two params with the same id map to the same redirection
        // whatever their other fields hold.
        return new RedirectionHash(KEY, String.valueOf(activityDetailData.id));
    }

    public static final class Companion {
    }
}
