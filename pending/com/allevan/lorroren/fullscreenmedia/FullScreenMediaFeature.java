package com.allevan.lorroren.fullscreenmedia;

import androidx.annotation.NonNull;

import scope.BindingScope;
import app.performance.AppContextProvider;
import decoding.ElementDecoder;
import dependency.DependencyHelper;
import app.imageservice.ImageService;
import navigation.feature.initializer.BaseFeatureInitializer;
import jsondecoding.JsonDecoding;
import layouts.Layout;
import logging.LoggerExtensions;
import medialayout.FullScreenMediaLayout;
import qualifiers.Default;
import registration.BindingParams;
import serialization.DecodingException;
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
     * The key is always FEATURE_KEY; nothing here lets an instance carry another key.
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
    public final Object decodeParams(@NonNull JsonElement params) {
        Intrinsics.checkNotNullParameter(params, "params");
        JsonDecoding.Companion companion = JsonDecoding.Companion;
        BindingScope scope = AppContextProvider.getScope();
        // The decoder comes from the app-wide scope on every call rather than from the
        // constructor, so decoding works only after that scope is set up.
        ElementDecoder decoder = (ElementDecoder) DependencyHelper.unwrap(
                scope.get(Reflection.getOrCreateKotlinClass(ElementDecoder.class), Default.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
        Object decoded;
        try {
            decoded = decoder.decode(FullScreenMediaData.Companion.serializer(), params);
        } catch (DecodingException exception) {
            LoggerExtensions.log(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", exception.getMessage()), null,
                    new Object[0], 6);
            throw exception;
        }
        return (FullScreenMediaData) decoded;
    }

    @Override
    @NonNull
    public Layout buildLayout(@NonNull Object params) throws NoSuchMethodException {
        Intrinsics.checkNotNullParameter(params, "params");
        // params must be the FullScreenMediaData returned by decodeParams; any other type throws
        // ClassCastException here.
        FullScreenMediaData data = (FullScreenMediaData) params;
        return new FullScreenMediaLayout(new FullScreenMediaLayoutData(data.name, data.analytics, this.toRedirection(params)));
    }

    @Override
    @NonNull
    public RedirectionHash toRedirection(@NonNull Object params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The redirection is keyed by the media name alone, so two screens with the same name
        // produce equal hashes.
        return new RedirectionHash(FEATURE_KEY, ((FullScreenMediaData) params).name);
    }

    public static final class Companion {
    }
}
