/*
 * Decodes a JSON payload into ScheduleData and turns it into a ScheduleListFragment layout plus a
 * redirection for the schedule list screen. parseParams resolves a JSON instance from the app
 * scope on each call, and logs then rethrows decoding errors. buildLayout converts each widget
 * through WidgetCollectionIntegration, fills in defaults for a missing multiDay or frequency, and
 * copies the other fields unchanged into ScheduleLayoutData. The redirection inside the layout and
 * the one from toRedirection are both FEATURE_KEY plus the analytics screen name.
 */
package com.allevan.event.scheduleItem;

import Ne.i_2;

import Se.b_2;

import Tc.D_2;

import Uc.q_2;

import app.performance.AppContextProvider;

import registration.BindingParams;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionIntegration;

import dependency.DependencyHelper;

import hd.H_2;

import navigation.feature.initializer.BaseFeatureInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jsondecoding.JsonDecoding;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import logging.Logger;

import schedule.ScheduleInterval;

import schedulelayout.ScheduleListFragment;

import scope.BindingScope;

import text.StringFormatter;

public final class ScheduleFeature extends BaseFeatureInitializer {

    public static final Companion Companion;
    public static final FeatureKey FEATURE_KEY;

    public final FeatureKey featureKey;

    public ScheduleFeature() {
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
        // Looked up on every parse with no parameters; a binding of any other type makes this cast
        // throw.
        b_2 json = (b_2) DependencyHelper.unwrap(scope.get(
                H_2.a.b(b_2.class),
                D_2.a,
                new BindingParams(Arrays.copyOf(args, 0))
        ));
        Object decoded;
        try {
            decoded = json.d(ScheduleData.Companion.serializer(), params);
        } catch (i_2 e) {
            // Logged and then rethrown, so the caller still sees the decoding failure unchanged.
            Logger.log(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", decodingCompanion.getClass(), " went wrong: ",
                            e.getMessage()),
                    null, new Object[0], 6);
            throw e;
        }
        return (ScheduleData) decoded;
    }

    @Override
    public final Layout buildLayout(Object params) throws NoSuchMethodException {
        List list;
        // params must be the ScheduleData produced by parseParams, otherwise this cast throws.
        ScheduleData scheduleData = (ScheduleData) params;
        List<WidgetCollectionData> widgets = scheduleData.widgets;
        // A missing widget list stays null rather than becoming empty; a present list maps one
        // converted entry per widget, in order, so three widgets give three entries.
        if (widgets != null) {
            Iterable<WidgetCollectionData> iterable = widgets;
            ArrayList mapped = new ArrayList(q_2.N(iterable, 10));
            for (WidgetCollectionData widget : iterable) {
                mapped.add(WidgetCollectionIntegration.convert(widget));
            }
            list = mapped;
        } else {
            list = null;
        }

        Boolean multiDayFlag = scheduleData.multiDay;
        // An absent multiDay counts as false.
        boolean isMultiDay = multiDayFlag != null ? multiDayFlag : false;
        List widgets2 = list;
        ScheduleInterval scheduleInterval = scheduleData.frequency;
        // A missing frequency falls back to DAILY, so a payload without a frequency builds a daily
        // schedule.
        ScheduleInterval frequency = scheduleInterval == null ? ScheduleInterval.DAILY : scheduleInterval;
        String screenName = scheduleData.analytics.screenName;
        // The remaining fields pass through untouched, nulls included, and the redirection matches
        // what toRedirection returns for the same params.
        ScheduleLayoutData scheduleLayoutData = new ScheduleLayoutData(
                scheduleData.title,
                scheduleData.showHeader,
                scheduleData.subtitle,
                scheduleData.footer,
                scheduleData.filtering,
                scheduleData.reminders,
                scheduleData.settings,
                scheduleData.timeline,
                scheduleData.search,
                widgets2,
                scheduleData.favorites,
                scheduleData.favoriteConfig,
                isMultiDay,
                frequency,
                scheduleData.analytics,
                new RedirectionHash(FEATURE_KEY, screenName)
        );
        return new ScheduleListFragment(scheduleLayoutData);
    }

    @Override
    public final RedirectionHash toRedirection(Object params) {
        ScheduleData scheduleData = (ScheduleData) params;
        // Uses the static key; each instance's featureKey holds the same object, so this agrees
        // with getKey.
        return new RedirectionHash(FEATURE_KEY, scheduleData.analytics.screenName);
    }

    static {
        Companion = new Companion();
        FEATURE_KEY = new FeatureKey("Event.Schedule", 1);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
