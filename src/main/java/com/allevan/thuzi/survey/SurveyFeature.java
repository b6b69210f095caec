/*
 * Turns a JSON parameter block into SurveyData and, from that data, builds either a web-view
 * layout or a redirection hash. parseParams decodes with the Json instance bound in the root
 * scope. buildLayout and toRedirection both cast their argument to SurveyData, the type
 * parseParams returns, so they expect its output. buildLayout localizes and expands the stored URL
 * for display, and both methods key their RedirectionHash by FEATURE_KEY.
 */
package com.allevan.thuzi.survey;

import app.performance.AppContextProvider;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import condition.ConditionValue;

import config.ConfigProvider;

import navigation.feature.initializer.BaseFeatureInitializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import localization.StringLocalizer;

import app.storage.ContentManagerHandle;

import logging.Logger;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import dependency.DependencyHelper;

import scope.BindingScope;

import app.survey.SurveyWebViewLayout;

import text.StringFormatter;

public final class SurveyFeature extends BaseFeatureInitializer {

    public static final FeatureKey FEATURE_KEY = new FeatureKey("Thuzi.Survey", 1);
    public static final SurveyFeatureCompanion Companion;
    /**
     * Source StringLocalizer uses when buildLayout localizes the survey URL.
     */
    public final ConfigProvider config;

    public final FeatureKey featureKey;
    /**
     * Turns the localized URL into the one handed to the web-view layout.
     */
    public final ContentManagerHandle urlBuilder;

    public SurveyFeature(ConfigProvider config, ContentManagerHandle urlBuilder) {
        this.config = config;
        this.urlBuilder = urlBuilder;
        // Every instance reports the shared FEATURE_KEY, the same key SurveyModule binds the view
        // under.
        this.featureKey = FEATURE_KEY;
    }


    @Override
    public final FeatureKey getKey() {
        return this.featureKey;
    }

    @Override
    public final Object parseParams(JsonElement params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope rootScope = AppContextProvider.getRootScope();
        // The decoder is resolved from the root scope under the default qualifier on every call
        // rather than held in a field.
        Json json = (Json) DependencyHelper.unwrap(rootScope.resolve(Reflection.getOrCreateKotlinClass(Json.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        Object decoded;
        try {
            decoded = json.decodeFromJsonElement(SurveyData.Companion.serializer(), params);
        } catch (SerializationException e) {
            Logger.log(AppContextProvider.getRootScope().getLogger(),
                    StringFormatter.format("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null,
                    new Object[0], 6);
            // Logs, then rethrows, so a malformed block still fails the caller instead of
            // producing a default SurveyData.
            throw e;
        }
        return (SurveyData) decoded;
    }


    @Override
    public final Layout buildLayout(Object o) throws NoSuchMethodException {
        SurveyData params = (SurveyData) o;
        // A null argument throws here; an argument that is not SurveyData has already failed the
        // cast above.
        Intrinsics.checkNotNullParameter(params, "params");
        // The URL is localized with config first, then passed through buildUrl, and only that
        // result reaches the layout.
        String url = StringLocalizer.localize(this.config, params.url);
        String buildUrl = urlBuilder.buildUrl(url);
        FeatureKey featureKey = FEATURE_KEY;
        // Built from the raw params.url, not the localized or built URL, so it equals the hash
        // toRedirection returns for the same data.
        RedirectionHash redirectionHash = new RedirectionHash(featureKey, params.url);
        SurveyWebViewLayoutData data = new SurveyWebViewLayoutData(buildUrl, params.analytics, redirectionHash);
        return new SurveyWebViewLayout(data);
    }


    @Override
    public final RedirectionHash toRedirection(Object o) {
        SurveyData params = (SurveyData) o;
        Intrinsics.checkNotNullParameter(params, "params");
        return new RedirectionHash(FEATURE_KEY, params.url);
    }



    static {
        // Runs after FEATURE_KEY is set, because static initializers run in textual order; the
        // companion holds no state.
        SurveyFeatureCompanion surveyFeatureCompanion = new SurveyFeatureCompanion();
        Companion = surveyFeatureCompanion;
    }

    public static final class SurveyFeatureCompanion { }
}
