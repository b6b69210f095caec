/*
 * Sets up the search feature: decodes JSON parameters into SearchData, then derives a layout and a
 * redirection hash from that data. parseParams resolves Json from the app scope and decodes with
 * SearchData's serializer, and logs and rethrows any SerializationException. buildLayout and
 * toRedirection cast their Object argument back to SearchData, so they expect the value
 * parseParams produced. Both build their hash from the fixed KEY and the analytics screen name, so
 * the two methods use the same pair for the same params.
 */
package com.allevan.lorroren.search;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;

import Tc.D_2;

import app.performance.AppContextProvider;

import registration.BindingParams;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.search.logic.SearchProviderInfo;

import condition.ConditionValue;

import hd.H_2;

import navigation.feature.initializer.BaseFeatureInitializer;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import logging.LoggerKt;

import dependency.DependencyHelper;

import scope.BindingScope;

import searchlayout.SearchLayout;

import text.StringFormatter;

public final class SearchFeature extends BaseFeatureInitializer {
    public static final SearchFeatureCompanion Companion = new SearchFeatureCompanion();
    /**
     * getKey, both redirection hashes and the view registration in SearchModule all use this key.
     */
    public static final FeatureKey KEY = new FeatureKey("LorroRen.Search", 1);
    public final FeatureKey featureKey = KEY;

    public static final class SearchFeatureCompanion {
    }

    @Override // BaseFeatureInitializer
    public Object parseParams(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "params");
        ConditionValue.Companion companion = ConditionValue.Companion;
        BindingScope scope = AppContextProvider.getScope();
        Object[] args = new Object[0];
        // Json is looked up from the current scope on each call, with empty binding params.
        Json json = (Json) DependencyHelper.unwrap(scope.get(H_2.a.b(Json.class), D_2.a, new BindingParams(Arrays.copyOf(args, 0))));
        Object decoded;
        try {
            decoded = json.decodeFromJsonElement(SearchData.Companion.serializer(), element);
        } catch (SerializationException e) {
            LoggerKt.error(AppContextProvider.getScope().getLogger(),
                    StringFormatter.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null);
            throw e;
        }
        return (SearchData) decoded;
    }

    @Override // BaseFeatureInitializer
    public FeatureKey getKey() {
        return this.featureKey;
    }

    @Override // BaseFeatureInitializer
    public Layout buildLayout(Object obj) throws NoSuchMethodException {
        // A non-SearchData argument fails here with ClassCastException; a null passes the cast and
        // is rejected by the null check.
        SearchData searchData = (SearchData) obj;
        Intrinsics.checkNotNullParameter(searchData, "params");
        // Forces static initialization of the layout classes
        Object searchLayout = SearchLayout.INSTANCE;
        Object searchLayoutDataCompanion = SearchLayoutData.Companion;
        String analyticsPageId = searchData.getAnalytics().getScreenName();
        // Built from KEY and the screen name, the same pair toRedirection uses for these params.
        RedirectionHash redirectionHash = new RedirectionHash(KEY, analyticsPageId);
        List<SearchProviderInfo> providers = searchData.getProviders();
        boolean flag = searchData.getDisplayImages();
        // The analytics object goes to the layout as well as its screen name, which is already
        // inside the hash.
        return new SearchLayout(new SearchLayoutData(providers, flag, searchData.getAnalytics(), redirectionHash, searchData.getEmptySearchImage()));
    }

    @Override // BaseFeatureInitializer
    public RedirectionHash toRedirection(Object obj) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException
        // first.
        Intrinsics.checkNotNullParameter((SearchData) obj, "params");
        FeatureKey featureKey2 = KEY;
        return new RedirectionHash(featureKey2, ((SearchData) obj).getAnalytics().getScreenName());
    }
}
