/*
 * Turns editorial page parameters into a screen. parseParams decodes the JSON params into
 * EditorialPageData. buildLayout and toRedirection then take that decoded object: the first
 * resolves the page file through the repository into a fragment, and the second builds a
 * redirection hash from the file name alone. The feature key is shared by getKey, every
 * redirection hash built here and the module that registers this feature.
 */
package com.allevan.lorroren.editorial;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;

import text.StringFormatter;

import qualifiers.DefaultQualifier;

import android.net.Uri;

import app.performance.AppContextProvider;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import logging.LoggerKt;

import repository.EditorialPageRepository;

import editorial.page.EditorialPageFragment;

import condition.ConditionValue;

import internal.Intrinsics;
import internal.Reflection;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import navigation.feature.initializer.BaseFeatureInitializer;
import navigation.feature.initializer.FeatureInitializerException;

import layout.Layout;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

/**
 * A feature initializer capable of building the editorial page layout from its params.
 * */
public final class EditorialPageFeature extends BaseFeatureInitializer {

    public static final EditorialPageFeatureCompanion Companion = new EditorialPageFeatureCompanion();
    /**
     * A static constant, so every instance and the registering module see the same key object.
     */
    public static final FeatureKey FEATURE_KEY = new FeatureKey("LorroRen.EditorialPage", 1);

    public final EditorialPageRepository repository;
    public final FeatureKey featureKey;

    public EditorialPageFeature(EditorialPageRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        featureKey = FEATURE_KEY;
    }

    @Override
    public final FeatureKey getKey() {
        return featureKey;
    }

    @Override
    public final Object parseParams(JsonElement params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope scope = AppContextProvider.scope();
        Object[] args = new Object[0];
        DefaultQualifier qualifier = DefaultQualifier.DEFAULT;
        // The Json instance is resolved from the app-wide scope on every parse, under the default
        // qualifier.
        final Json json = (Json) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(Json.class), qualifier, new BindingParams(Arrays.copyOf(args, 0))));
        Object decoded;
        try {
            decoded = json.decodeFromJsonElement(EditorialPageData.Companion.serializer(), params);
        } catch (SerializationException e) {
            LoggerKt.error(AppContextProvider.scope().logger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null);
            // After logging, the same exception is rethrown, so a payload that fails to decode
            // never yields params.
            throw e;
        }
        return (EditorialPageData) decoded;
    }

    @Override
    public final Layout buildLayout(Object params)
            throws FeatureInitializerException.ParamsRequirementException, NoSuchMethodException {
        // The cast requires the object parseParams returned; anything else throws
        // ClassCastException before the null check.
        final EditorialPageData editorialPageData = (EditorialPageData) params;
        Intrinsics.checkNotNullParameter(editorialPageData, "params");
        final String fileName = editorialPageData.fileName;
        final Uri uri = repository.resolveUri(fileName);
        // A file name the repository cannot resolve is reported as a missing-params error carrying
        // the params re-encoded as JSON, instead of a layout.
        if (uri == null) {
            JsonElement toJsonElement = ConditionValue.SerializableModelDefaults.toJsonElement(editorialPageData);
            throw new FeatureInitializerException.ParamsRequirementException(toJsonElement);
        }
        final String url = uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        final FeatureKey featureKey = FEATURE_KEY;
        // The layout's redirection hash pairs FEATURE_KEY with the file name, the same value
        // toRedirection returns for these params.
        return new EditorialPageFragment(new EditorialPageLayoutData(url, editorialPageData.analytics, new RedirectionHash(featureKey, fileName)));
    }

    @Override
    public final RedirectionHash toRedirection(Object params) {
        EditorialPageData editorialPageData = (EditorialPageData) params;
        Intrinsics.checkNotNullParameter(editorialPageData, "params");
        // No Uri lookup happens here, so a redirection is produced even for a file name that
        // buildLayout would reject.
        return new RedirectionHash(FEATURE_KEY, editorialPageData.fileName);
    }

    public static final class EditorialPageFeatureCompanion {
    }
}
