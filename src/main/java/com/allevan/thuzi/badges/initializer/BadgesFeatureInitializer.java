/*
 * Declares the Badges navigation feature under the key "Thuzi.Badges" and turns its JSON
 * parameters into a layout and a redirection. parseParams decodes a JsonElement into BadgesData
 * with the app-wide Json instance. buildLayout and toRedirection then cast their argument back to
 * BadgesData, so they expect the object parseParams produced. Both build their RedirectionHash
 * from the same static key and the data's url, so a layout's hash equals the redirection for the
 * same data.
 */
package com.allevan.thuzi.badges.initializer;

import badges.BadgesLayout;

import registration.BindingParams;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import app.performance.AppContextProvider;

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

public final class BadgesFeatureInitializer extends BaseFeatureInitializer {

    public final FeatureKey feature;

    public static final BadgesFeatureInitializerCompanion Companion;
    public static final FeatureKey FEATURE_KEY;

    static {
        BadgesFeatureInitializerCompanion badgesFeatureInitializerCompanion = new BadgesFeatureInitializerCompanion();
        Companion = badgesFeatureInitializerCompanion;
        // FEATURE_KEY is created once per class load and shared by every instance; getKey returns
        // the copy stored in the instance field.
        FEATURE_KEY = new FeatureKey("Thuzi.Badges", 1);
    }

    public BadgesFeatureInitializer() {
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
            return (BadgesData) json.decodeFromJsonElement(BadgesData.Companion.serializer(), jsonElement);
        } catch (SerializationException e) {
            ConditionValue.Companion companion2 = companion;
            // The failure is logged and then rethrown, so callers still receive the
            // SerializationException and no partial BadgesData is returned.
            Logger.log$default(AppContextProvider.getInstance().getLogger(), StringFormatter.format("JsonElement decoding of ", companion2.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
            throw e;
        }
    }

    @Override
    public final Layout buildLayout(Object obj) throws NoSuchMethodException {
        BadgesData badgesData = (BadgesData) obj;
        Object layoutOrObject;
        Intrinsics.checkNotNullParameter(badgesData, "params");
        layoutOrObject = BadgesLayout.DEFAULT;
        // The layout carries analytics, the url, and a hash built exactly as toRedirection builds
        // it, e.g. the same url gives equal hashes from both paths.
        return new BadgesLayout(new BadgesLayoutData(badgesData.analytics, badgesData.url, new RedirectionHash(FEATURE_KEY, badgesData.url)));
    }

    @Override
    public final RedirectionHash toRedirection(Object obj) {
        BadgesData badgesData = (BadgesData) obj;
        Intrinsics.checkNotNullParameter(badgesData, "params");
        // Passing anything other than BadgesData fails at the cast above.
        return new RedirectionHash(FEATURE_KEY, badgesData.url);
    }

    /**
     * The companion has no members; it exists only as the static Companion field.
     */
    public static final class BadgesFeatureInitializerCompanion {
    }
}
