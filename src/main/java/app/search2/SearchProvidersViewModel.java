/*
 * Gathers search entries once, at construction, from a list of provider descriptions. For each
 * description it looks up a SearchProvider in the app-wide binding scope by the description's key,
 * resolves entries from its encoded parameters, and passes them with one shared list to a helper;
 * that list becomes entries. A failure for any single provider is logged and counted as no
 * entries, so the remaining providers are still processed. A query state flow is also held,
 * starting as the empty string.
 */
package app.search2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.EmptyList;
import Uc.t_2;

import androidx.lifecycle.ViewModel;

import com.allevan.lorroren.search.logic.SearchProviderInfo;

import hd.Reflection;
import hd.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dependency.DependencyHelper;

import app.performance.AppContextProvider;

import J3.Logger;

import ja.SearchProvider;

import registration.BindingParams;

public final class SearchProvidersViewModel extends ViewModel {
    private static final SearchProvidersCompanion Companion = new SearchProvidersCompanion();
    public final ArrayList entries;
    public final MutableStateFlow query;

    public SearchProvidersViewModel(List<SearchProviderInfo> providers) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        Iterable<SearchProviderInfo> iterable = (Iterable) providers;
        ArrayList list = new ArrayList();
        for (SearchProviderInfo searchProviderInfo : iterable) {
            List entries;
            try {
                // The qualifier is the description's key, so it must match a key that a module
                // bound a SearchProvider under, such as LocationsSearchProvider.KEY.
                SearchProvider searchProvider = (SearchProvider) DependencyHelper.unwrap(AppContextProvider.getScope().get(Reflection.factory.getOrCreateKotlinClass(SearchProvider.class), searchProviderInfo.key, new BindingParams(Arrays.copyOf(new Object[0], 0))));
                // A null encodedParams reaches resolve as null rather than as text.
                String str = searchProviderInfo.encodedParams != null ? searchProviderInfo.encodedParams.toString() : null;
                entries = searchProvider.resolve(str);
            } catch (Throwable th) {
                // Any Throwable from the lookup or from resolve lands here, including errors that
                // are not exceptions.
                Logger.error(AppContextProvider.getScope().getLogger(), "Error while resolving provider and entries", th, new Object[0], 2);
                entries = EmptyList.INSTANCE;
            }
            t_2.R((Iterable) entries, list);
        }
        this.entries = list;
        this.query = StateFlowKt.MutableStateFlow("");
    }

    public static final class SearchProvidersCompanion {
    }
}
