/*
 * Describes a list screen as read-only settings: what it shows, how it navigates and handles
 * favorites, and how it filters, searches and reports analytics. Through the self-bounded type T,
 * it is also a ConditionValue of its own concrete type.
 */
package lorroren.lists.config;

import com.allevan.lorroren.favorites.FavoriteConfig;
import com.allevan.lorroren.filtering.FilteringInfo;
import com.allevan.lorroren.lists.Analytics;
import com.allevan.lorroren.lists.Search;
import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import condition.ConditionValue;

import java.util.List;

public interface ListScreenConfig<T extends ConditionValue<T>> extends ConditionValue<T> {
	RedirectionHash getRedirectionHash();

	FavoriteConfig getFavoriteConfig();

	Analytics getAnalytics();

	String getTitle();

	List<WidgetCollectionCellLayoutData> getCellLayouts();

	FilteringInfo getFilteringInfo();

	Search getSearch();
}
