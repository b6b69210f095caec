/*
 * Defines the navigation feature for the activities list screen. parseParams turns raw JSON into
 * ActivitiesListData through a decoder resolved from the application scope. buildLayout maps that
 * data into ActivitiesListLayoutData and wraps it in a layout. Along the way it builds an optional
 * search bar, converts any widget collections, and attaches analytics and a redirection hash.
 * toRedirection yields the same hash from the same data, keyed by the feature key and the
 * analytics screen name.
 */
package com.allevan.event.activity;

import navigation.feature.initializer.BaseFeatureInitializer;

import kotlinx.serialization.SerializationException;

import layout.Layout;

import kotlinbase.Unit;

import activities.ActivitiesListLayoutWrapper;

import app.performance.AppContextProvider;

import json.JsonElementDecoder;

import logging.Logger;

import text.StringFormatter;

import condition.ConditionValue;

import com.allevan.lorroren.lists.Analytics;
import com.allevan.lorroren.lists.Search;
import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionIntegration;

import kotlinjvm.Checks;
import kotlinjvm.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonElement;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import collections.CollectionUtils;

public final class ActivitiesListFeature extends BaseFeatureInitializer {
    public static final Companion Companion = new Companion();
    /**
     * Identifies this feature both in getKey and inside every RedirectionHash it produces.
     */
    public static final FeatureKey KEY = new FeatureKey("Event.ActivitiesList", 1);
    public final FeatureKey featureKey = KEY;

    @Override
    public final FeatureKey getKey() {
        return this.featureKey;
    }

    @Override
    public final Object parseParams(JsonElement jsonElement) {
        Checks.checkNotNullParameter(jsonElement, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope bindingScope = AppContextProvider.getInstance();
        Object[] bindingArgs = new Object[0];
        Unit noQualifier = Unit.INSTANCE;
        // Looks up the JSON decoder from the application-wide scope on every call, with no
        // qualifier and no parameters.
        JsonElementDecoder jsonElementDecoder = (JsonElementDecoder) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.getOrCreateKotlinClass(JsonElementDecoder.class), noQualifier, new BindingParams(Arrays.copyOf(bindingArgs, 0))));
        Object decoded;
        try {
            decoded = jsonElementDecoder.decodeFromJsonElement(ActivitiesListData.Companion.serializer(), jsonElement);
        } catch (SerializationException e) {
            // Decoding failures are logged with the exception message and then rethrown unchanged,
            // so callers still receive the SerializationException.
            Logger.log(AppContextProvider.getInstance().getLogger(), StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
            throw e;
        }
        return (ActivitiesListData) decoded;
    }

    @Override
    public final Layout buildLayout(Object o) throws NoSuchMethodException {
        ActivitiesListData activitiesListData = (ActivitiesListData) o;
        Checks.checkNotNullParameter(activitiesListData, "params");
        Search.Companion companion = Search.Companion;
        String str = null;
        ActivitiesListData.Search search = activitiesListData.search;
        if (search != null) {
            str = search.placeholder;
        }
        companion.getClass();
        // A search bar is built only when the params carry a search block with a non-null
        // placeholder; otherwise the layout gets null.
        Search search2 = str != null ? new Search(str) : null;
        List list = activitiesListData.widgets;
        ArrayList arrayList = null;
        // A missing widgets list stays null, while an empty list becomes an empty converted list.
        // Each widget collection maps to one converted entry, in the same order.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(WidgetCollectionIntegration.convert((WidgetCollectionData) it.next()));
            }
            arrayList = arrayList2;
        }
        // The analytics screen name feeds both the Analytics value and the redirection hash, so
        // the layout carries the same hash that toRedirection returns for these params.
        ActivitiesListLayoutData activitiesListLayoutData = new ActivitiesListLayoutData(activitiesListData.favoriteConfig, activitiesListData.favoritesEditing, activitiesListData.filtering, new Analytics(activitiesListData.analytics.screenName), search2, new RedirectionHash(KEY, activitiesListData.analytics.screenName), activitiesListData.title, activitiesListData.subtitle, arrayList, activitiesListData.compact);
        ActivitiesListLayoutData.Companion.getClass();
        return new ActivitiesListLayoutWrapper(activitiesListLayoutData);
    }

    @Override
    public final RedirectionHash toRedirection(Object o) {
        ActivitiesListData activitiesListData = (ActivitiesListData) o;
        Checks.checkNotNullParameter(activitiesListData, "params");
        // For example, params whose analytics screen name is "Agenda" give RedirectionHash(KEY,
        // "Agenda"), the same hash that buildLayout embeds.
        return new RedirectionHash(KEY, activitiesListData.analytics.screenName);
    }

    public static final class Companion {
    }
}
