/*
 * Turns a JSON payload into RemindersData, then into a layout and a redirection for the schedule
 * reminders screen. parseParams decodes with a JSON instance resolved from the app scope, and logs
 * then rethrows any decoding failure. buildLayout and toRedirection both expect that decoded
 * object back. Both key their redirection on this feature's key plus the analytics screen name, so
 * they produce the same target.
 */
package com.allevan.event.reminders;

import Ne.i_2;

import Se.b_2;

import Tc.D_2;

import app.performance.AppContextProvider;

import registration.BindingParams;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import dependency.DependencyHelper;

import hd.H_2;

import navigation.feature.initializer.BaseFeatureInitializer;

import java.util.Arrays;

import jsondecoding.JsonDecoding;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import logging.Logger;

import reminderslayout.LayoutResult;

import scope.BindingScope;

import text.StringFormatter;

public final class RemindersFeature extends BaseFeatureInitializer {

    public static final Companion Companion;
    public static final FeatureKey FEATURE_KEY;

    /**
     * Copied from FEATURE_KEY in the constructor, so every instance reports the same key.
     */
    public final FeatureKey featureKey;

    public RemindersFeature() {
        this.featureKey = FEATURE_KEY;
    }

    @Override
    public final FeatureKey getKey() {
        return this.featureKey;
    }

    @Override
    public final Object parseParams(JsonElement params) {
        JsonDecoding.Companion decodingCompanion = JsonDecoding.Companion;
        BindingScope scope = AppContextProvider.getScope();
        Object[] args = new Object[0];
        // Resolved from the scope again on every call, with an empty parameter list; if the scope
        // returns anything that is not a b_2, this cast throws.
        b_2 json = (b_2) DependencyHelper.unwrap(scope.get(
                H_2.a.b(b_2.class),
                D_2.a,
                new BindingParams(Arrays.copyOf(args, 0))
        ));
        Object decoded;
        try {
            decoded = json.d(RemindersData.Companion.serializer(), params);
        } catch (i_2 e) {
            // Logging before the rethrow records the failure while the caller still receives the
            // original exception; the message names the JsonDecoding.Companion class.
            Logger.log(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", decodingCompanion.getClass(), " went wrong: ",
                            e.getMessage()),
                    null, new Object[0], 6);
            throw e;
        }
        return (RemindersData) decoded;
    }

    @Override
    public final Layout buildLayout(Object params) throws NoSuchMethodException {
        // params must be the RemindersData returned by parseParams, otherwise this cast throws
        // ClassCastException.
        RemindersData remindersData = (RemindersData) params;
        RemindersData.Analytics analytics = remindersData.getAnalytics();
        String screenName = analytics.getScreenName();
        // The embedded redirection equals what toRedirection returns for the same params.
        RemindersLayoutData layoutData = new RemindersLayoutData(
                analytics,
                new RedirectionHash(featureKey, screenName)
        );
        return new LayoutResult(layoutData);
    }

    @Override
    public final RedirectionHash toRedirection(Object params) {
        RemindersData remindersData = (RemindersData) params;
        return new RedirectionHash(featureKey, remindersData.getAnalytics().getScreenName());
    }

    static {
        Companion = new Companion();
        FEATURE_KEY = new FeatureKey("Event.ScheduleReminders", 1);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
