/*
 * Registers the full-screen media screen as a navigation feature: parseParams decodes incoming
 * JSON into FullScreenMediaData, and buildLayout and toRedirection take that decoded object back
 * as a plain Object and cast it. Both of those methods therefore expect exactly what parseParams
 * returned, and anything else fails with a ClassCastException. The layout and the redirection
 * share one identity built from the static FEATURE_KEY and the data's name.
 */
package com.allevan.lorroren.fullscreenmedia;

import androidx.annotation.NonNull;

import scope.BindingScope;
import app.performance.AppContextProvider;
import kotlinx.serialization.json.Json;
import dependency.DependencyHelper;
import app.imageservice.ImageService;
import navigation.feature.initializer.BaseFeatureInitializer;
import condition.ConditionValue;
import layout.Layout;
import logging.LoggerKt;
import medialayout.FullScreenMediaLayout;
import qualifiers.DefaultQualifier;
import registration.BindingParams;
import kotlinx.serialization.SerializationException;
import text.StringFormatter;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;

public final class FullScreenMediaFeature extends BaseFeatureInitializer {

    @NonNull
    public static final FullScreenMediaFeature.Companion Companion = new FullScreenMediaFeature.Companion();
    @NonNull
    public static final FeatureKey FEATURE_KEY = new FeatureKey("LorroRen.FullScreenMedia", 1);
    @NonNull
    public final ImageService imageService;
    @NonNull
    public final FeatureKey featureKey;

    /**
     * The factory in FullScreenMediaModule calls this constructor with the ImageService resolved
     * from the scope's default binding; a null argument throws at once.
     */
    public FullScreenMediaFeature(@NonNull ImageService imageService) {
        Intrinsics.checkNotNullParameter(imageService, "imageService");
        this.imageService = imageService;
        this.featureKey = FEATURE_KEY;
    }

    @Override
    @NonNull
    public FeatureKey getKey() {
        return this.featureKey;
    }

    @Override
    public final Object parseParams(@NonNull JsonElement params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope scope = AppContextProvider.getScope();
        // Copying an empty array gives BindingParams with no arguments, so the lookup asks for the
        // plain default binding.
        Json decoder = (Json) DependencyHelper.unwrap(
                scope.get(Reflection.getOrCreateKotlinClass(Json.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
        Object decoded;
        try {
            decoded = decoder.decodeFromJsonElement(FullScreenMediaData.Companion.serializer(), params);
        } catch (SerializationException exception) {
            LoggerKt.error(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", exception.getMessage()), null);
            // The exception is logged and then rethrown, so a bad payload still fails the caller
            // rather than yielding a null or default object.
            throw exception;
        }
        return (FullScreenMediaData) decoded;
    }

    @Override
    @NonNull
    public Layout buildLayout(@NonNull Object params) throws NoSuchMethodException {
        Intrinsics.checkNotNullParameter(params, "params");
        FullScreenMediaData data = (FullScreenMediaData) params;
        // The layout data carries the same redirection hash that toRedirection returns for these
        // params, so the screen and navigation agree on its identity.
        return new FullScreenMediaLayout(new FullScreenMediaLayoutData(data.name, data.analytics, this.toRedirection(params)));
    }

    @Override
    @NonNull
    public RedirectionHash toRedirection(@NonNull Object params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The static key is used here directly; it is the same object that getKey returns, because
        // the constructor copies it into featureKey.
        return new RedirectionHash(FEATURE_KEY, ((FullScreenMediaData) params).name);
    }

    public static final class Companion {
    }
}
