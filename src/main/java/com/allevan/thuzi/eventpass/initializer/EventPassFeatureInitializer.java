/*
 * Declares the EventPass navigation feature under the key "Thuzi.EventPass" and turns its JSON
 * parameters into a layout and a redirection. parseParams decodes a JsonElement into EventPassData
 * with the app-wide Json instance. buildLayout and toRedirection cast their argument back to
 * EventPassData, so they expect the object parseParams produced. Unlike a url-based feature, the
 * redirection carries no second value, so every EventPassData maps to the same hash.
 */
package com.allevan.thuzi.eventpass.initializer;

import registration.BindingParams;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import app.performance.AppContextProvider;

import eventpass.EventPassLayout;

import navigation.feature.initializer.BaseFeatureInitializer;

import dependency.DependencyHelper;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import logging.Logger;

import text.StringFormatter;

import condition.ConditionValue;

public final class EventPassFeatureInitializer extends BaseFeatureInitializer {

    public final FeatureKey feature;

    public static final EventPassFeatureInitializerCompanion Companion;
    public static final FeatureKey FEATURE_KEY;

    static {
        EventPassFeatureInitializerCompanion eventPassFeatureInitializerCompanion = new EventPassFeatureInitializerCompanion();
        Companion = eventPassFeatureInitializerCompanion;
        // FEATURE_KEY is created once per class load and shared by every instance; getKey returns
        // the copy stored in the instance field.
        FEATURE_KEY = new FeatureKey("Thuzi.EventPass", 1);
    }

    public EventPassFeatureInitializer() {
        this.feature = FEATURE_KEY;
    }

    @Override
    public final FeatureKey getKey() {
        return this.feature;
    }

    @Override
    public final Object parseParams(JsonElement jsonElement) {
        // A null JsonElement fails here with an exception before any resolution or decoding.
        Intrinsics.checkNotNullParameter(jsonElement, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        // The Json instance is resolved from the global app context on every call, with empty
        // binding params.
        Json json = (Json) DependencyHelper.unwrap(AppContextProvider.getInstance().resolve(Reflection.factory.getOrCreateKotlinClass(Json.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
        try {
            return (EventPassData) json.decodeFromJsonElement(EventPassData.Companion.serializer(), jsonElement);
        } catch (SerializationException e) {
            ConditionValue.Companion companion2 = companion;
            // The failure is logged and then rethrown, so callers still receive the
            // SerializationException and no partial EventPassData is returned.
            Logger.log$default(AppContextProvider.getInstance().getLogger(), StringFormatter.format("JsonElement decoding of ", companion2.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
            throw e;
        }
    }

    @Override
    public final Layout buildLayout(Object obj) throws NoSuchMethodException {
        EventPassData eventPassData = (EventPassData) obj;
        Object layoutOrObject;
        Intrinsics.checkNotNullParameter(eventPassData, "params");
        layoutOrObject = EventPassLayout.DEFAULT;
        // Only analytics is taken from the data; the hash has a null second value, matching
        // toRedirection exactly.
        return new EventPassLayout(new EventPassLayoutData(eventPassData.analytics, new RedirectionHash(FEATURE_KEY, null)));
    }

    @Override
    public final RedirectionHash toRedirection(Object obj) {
        EventPassData eventPassData = (EventPassData) obj;
        Intrinsics.checkNotNullParameter(eventPassData, "params");
        // The data is cast and null-checked only; none of its fields affect the result, e.g. two
        // different EventPassData values give equal hashes.
        return new RedirectionHash(FEATURE_KEY, null);
    }

    /**
     * The companion has no members; it exists only as the static Companion field.
     */
    public static final class EventPassFeatureInitializerCompanion {
    }
}
