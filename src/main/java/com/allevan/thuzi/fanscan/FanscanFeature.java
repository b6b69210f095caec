/*
 * Turns the JSON parameters for the Fanscan feature into a FanscanData object and then into either
 * a redirection hash or a card layout. parseParams decodes with a Json instance taken from the
 * application scope. toRedirection and buildLayout cast their argument to FanscanData, so they
 * expect the object parseParams returned. Both use its checkinUrl as the redirection target.
 */
package com.allevan.thuzi.fanscan;

import navigation.feature.initializer.BaseFeatureInitializer;

import kotlinx.serialization.SerializationException;

import layout.Layout;

import app.fanscan.ui.CardViewModel;

import qualifiers.DefaultQualifier;

import kotlinx.serialization.json.Json;

import app.performance.AppContextProvider;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import condition.ConditionValue;

import logs.LogHelper;

import text.StringFormatter;

import runtime.Checks;
import runtime.Reflection;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import dependency.DependencyHelper;

import registration.BindingParams;

public final class FanscanFeature extends BaseFeatureInitializer {
    public static final FanscanCompanion Companion = new FanscanCompanion();
    /**
     * getKey, both redirection builders and FanscanModule's view binding all read this one static
     * key, so they all name the same feature.
     */
    public static final FeatureKey FANSCAN_KEY = new FeatureKey("Thuzi.Fanscan", 1);
    public final FeatureKey featureKey;

    public FanscanFeature() {
        this.featureKey = FANSCAN_KEY;
    }

    @Override
    public FeatureKey getKey() {
        return featureKey;
    }

    @Override
    public Object parseParams(JsonElement params) {
        Checks.checkParameter(params, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        // The codec is looked up from the application scope on every call instead of being kept in
        // a field, and the lookup passes an empty BindingParams.
        Json codec = (Json) DependencyHelper.resolve(
                AppContextProvider.appScope().get(
                        Reflection.factory.getOrCreateKotlinClass(Json.class),
                        DefaultQualifier.instance,
                        new BindingParams(Arrays.copyOf(new Object[0], 0))
                )
        );
        Object decoded;
        try {
            // A decoding failure is logged with the exception message and then rethrown unchanged,
            // so callers still receive the SerializationException and never get a partial result.
            decoded = codec.decodeFromJsonElement(FanscanData.Companion.serializer(), params);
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
        return (FanscanData) decoded;
    }

    @Override
    public RedirectionHash toRedirection(Object o) {
        Checks.checkParameter(o, "params");
        return (new RedirectionHash(FanscanFeature.FANSCAN_KEY, ((FanscanData) o).checkinUrl));
    }

    @Override
    public Layout buildLayout(Object o) throws NoSuchMethodException {
        Checks.checkParameter(o, "params");
        // checkinUrl goes into the layout twice, once as the URL to show and once inside a
        // RedirectionHash equal to the one toRedirection builds. The card and the redirection
        // therefore point to the same target.
        return (new CardViewModel((new FanscanLayoutData(
                ((FanscanData) o).checkinUrl,
                ((FanscanData) o).analytics,
                ((FanscanData) o).successPage,
                new RedirectionHash(FanscanFeature.FANSCAN_KEY, ((FanscanData) o).checkinUrl))))
        );
    }

    public static final class FanscanCompanion {
    }
}
