/*
 * Decodes the JSON parameters for the Microsite feature into MicrositeData and turns that into a
 * web layout or a redirection hash. It is built with a ConfigProvider and a ContentManagerHandle,
 * which buildLayout uses to localize the URL and then resolve it before showing it. parseParams
 * takes a JsonCodec from the application scope, and it logs and rethrows any decoding error.
 * buildLayout and toRedirection cast their argument to MicrositeData, so they expect parseParams
 * output.
 */
package com.allevan.thuzi.microsite;

import localization.StringLocalizer;

import text.StringFormatter;

import kotlinx.serialization.SerializationException;

import layout.Layout;

import json.JsonCodec;

import micrositeview.MicrositeViewModel;

import qualifiers.DefaultQualifier;

import app.performance.AppContextProvider;
import app.storage.ContentManagerHandle;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import condition.ConditionValue;

import logs.LogHelper;

import config.ConfigProvider;

import navigation.feature.initializer.BaseFeatureInitializer;

import runtime.Checks;
import runtime.Reflection;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import patterns.UrlPatterns;

import dependency.DependencyHelper;

import registration.BindingParams;

public final class MicrositeFeature extends BaseFeatureInitializer {
    public static final MicrositeCompanion Companion = new MicrositeCompanion();
    public static final FeatureKey MICROSITE_KEY = new FeatureKey("Thuzi.Microsite", 1);
    public final FeatureKey featureKey;
    /**
     * Read only by buildLayout, which uses it to turn the localized URL into the URL that is
     * shown.
     */
    public final ContentManagerHandle resolver;
    /**
     * Passed to StringLocalizer.localize together with the raw URL in buildLayout.
     */
    public final ConfigProvider config;

    public MicrositeFeature(ConfigProvider config, ContentManagerHandle resolver) {
        this.resolver = resolver;
        this.config = config;
        this.featureKey = MICROSITE_KEY;
    }

    @Override
    public FeatureKey getKey() {
        return featureKey;
    }

    @Override
    public Object parseParams(JsonElement params) {
        Checks.checkParameter(params, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        // The codec is resolved on each call with empty BindingParams and is not cached.
        JsonCodec codec = (JsonCodec) DependencyHelper.resolve(
                AppContextProvider.appScope().get(
                        Reflection.factory.getOrCreateKotlinClass(JsonCodec.class),
                        DefaultQualifier.instance,
                        new BindingParams(Arrays.copyOf(new Object[0], 0))
                )
        );
        Object decoded;
        try {
            decoded = codec.decode(MicrositeData.Companion.serializer(), params);
        } catch (SerializationException e) {
            LogHelper.log(
                    AppContextProvider.appScope().logger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()),
                    null,
                    new Object[0],
                    6
            );
            throw e;
        }
        return (MicrositeData) decoded;
    }

    @Override
    public Layout buildLayout(Object o) throws NoSuchMethodException {
        Checks.checkParameter(o, "params");
        // Localization runs before resolution because resolveUrl receives the localized string. If
        // the resolved string fails UrlPatterns.pattern, the layout shows the original data url,
        // and the localized form is dropped as well.
        String localize = StringLocalizer.localize(this.config, ((MicrositeData) o).url);
        String resolveUrl = this.resolver.resolveUrl(localize);
        // Falls back to the raw URL when the resolved one does not match the URL pattern
        return new MicrositeViewModel(new MicrositeLayoutData(
                !UrlPatterns.pattern.matcher(resolveUrl).matches() ? ((MicrositeData) o).url : resolveUrl,
                ((MicrositeData) o).analytics,
                new RedirectionHash(MICROSITE_KEY, ((MicrositeData) o).url)
        ));
    }

    @Override
    public RedirectionHash toRedirection(Object params) {
        Checks.checkParameter(params, "params");
        // Builds the same key-and-raw-URL hash as buildLayout, with no localization or resolution.
        return new RedirectionHash(MicrositeFeature.MICROSITE_KEY, ((MicrositeData) params).url);
    }

    public static final class MicrositeCompanion {
    }
}
