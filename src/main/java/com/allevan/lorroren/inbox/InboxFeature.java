/*
 * Registers the inbox screen as a navigation feature. parseParams decodes JSON into InboxData, and
 * buildLayout copies six of its fields plus a redirection hash into InboxLayoutData. Both
 * buildLayout and toRedirection cast their Object argument back to InboxData, so they must be
 * given what parseParams produced. Unlike the full-screen feature, this one needs no constructor
 * dependencies, and its identity comes from the analytics screen name rather than from a data
 * name.
 */
package com.allevan.lorroren.inbox;

import androidx.annotation.NonNull;

import scope.BindingScope;
import app.performance.AppContextProvider;
import kotlinx.serialization.json.Json;
import dependency.DependencyHelper;
import inboxlayout.InboxLayout;
import navigation.feature.initializer.BaseFeatureInitializer;
import condition.ConditionValue;
import layout.Layout;
import logging.LoggerKt;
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

public final class InboxFeature extends BaseFeatureInitializer {

    @NonNull
    public static final InboxFeature.Companion Companion = new InboxFeature.Companion();
    @NonNull
    public static final FeatureKey FEATURE_KEY = new FeatureKey("LorroRen.Inbox", 1);
    @NonNull
    public final FeatureKey featureKey = FEATURE_KEY;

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
        Json decoder = (Json) DependencyHelper.unwrap(
                scope.get(Reflection.getOrCreateKotlinClass(Json.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))));
        Object decoded;
        try {
            decoded = decoder.decodeFromJsonElement(InboxData.Companion.serializer(), params);
        } catch (SerializationException exception) {
            LoggerKt.error(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", exception.getMessage()), null);
            throw exception;
        }
        return (InboxData) decoded;
    }

    @Override
    @NonNull
    public Layout buildLayout(@NonNull Object params) throws NoSuchMethodException {
        Intrinsics.checkNotNullParameter(params, "params");
        InboxData data = (InboxData) params;
        // The redirection is computed from the same params object, so the layout's hash matches
        // what toRedirection returns.
        return new InboxLayout(new InboxLayoutData(
                data.statusBarColor,
                data.topBar,
                data.inboxApiUrl,
                data.emptyStateImage,
                data.timezone,
                data.analytics,
                this.toRedirection(params))
        );
    }

    @Override
    @NonNull
    public RedirectionHash toRedirection(@NonNull Object params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Only the key and the screen name feed the hash, so two inbox payloads that differ only
        // in other fields give RedirectionHash the same inputs.
        String screenName = ((InboxData) params).analytics.screenName;
        return new RedirectionHash(this.getKey(), screenName);
    }

    public static final class Companion {
    }
}
