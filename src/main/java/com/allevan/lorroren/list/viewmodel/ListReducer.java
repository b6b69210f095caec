/*
 * Turns list-screen actions into a new ListState, sometimes with follow-up actions or an effect,
 * rebuilding the list from loaded items, the favorites store and the state's list, filter and
 * widget selections. reduce branches by action type, replaces one state field through
 * ListState.copy and then usually calls build, which filters, localizes and sorts items into grid
 * cells and splices widget sections in by row. Favorite changes write only to the store, and
 * tracking events navigate through the Router once a layout exists. The first ScreenLoaded also
 * returns an effect over per-cell widget condition flows.
 */
package com.allevan.lorroren.list.viewmodel;

import eventactivity.ConditionFlowAdapter;

import analytics.Analytics;

import app.graphics.cache.ViewBindings;

import collation.NameCollator;

import collections.CollectionSizes;
import collections.ListOps;
import collections.MapFactory;
import collections.NoItems;

import com.allevan.lorroren.empty.EmptyPage;
import com.allevan.lorroren.favorites.FavoriteConfig;
import com.allevan.lorroren.favorites.FavoritesEditing;
import com.allevan.lorroren.filtering.FilteringPredicate;
import com.allevan.lorroren.list.initializer.ListLayoutData;
import com.allevan.lorroren.list.initializer.ListMode;
import com.allevan.lorroren.navigation.route.Router;
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import conditions2.ConditionSetEvaluator;

import config.ConfigProvider;

import app.performance.AppContextProvider;

import core.KeyValue;
import core.LazyValue;
import core.VoidResult;

import errors.UnmatchedBranchException;

import favorites.FavoriteIdRef;
import favorites.FavoriteRef;
import schedule.ScheduleStore;

import flow.DataFlow;
import flow.ValueFlow;

import functions.Callback;

import layout.Layout;

import listing.AddFavorite;
import listing.FilterChanged;
import listing.ItemComparator;
import listing.ItemOrder;
import listing.ItemsContent;
import listing.ItemsLoader;
import listing.ListItem;
import listing.RefreshRequested;
import listing.RemoveFavorite;
import listing.SelectedList;
import listing.SelectedListChanged;
import listing.TrackEvent;

import lists.ListFactory;

import localization.StringLocalizer;

import logging.Logger;

import reducer.Effect;
import reducer.Reducer;
import reducer.ReducerResult;

import repository.ItemRepository;

import conditions.ConditionProvider;

import app.schedule.ScheduleCellComparator;

import sections.CellFlow;
import sections.CombinedFlow;
import sections.FlowArray;
import sections.WidgetRef;
import sections.WidgetSection;

import sections.ActionSupplier;
import support.ScrollResetter;

import tracking.DefaultAnalytics;

import notifications.PermissionFlow;

import validation.ConditionValidation;

import app.widget.WidgetProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Id is the identifier type held by the favorites store and checked against each item's id in
 * build.
 */
public final class ListReducer<Id> implements Reducer {
    public static final Companion Companion = new Companion();
    /**
     * Null until the first ScreenLoaded, and replaced on every ScreenLoaded, including ones that
     * arrive after the layout is already set; FilterChanged reads it to reset scrolling.
     */
    public UiClient uiClient;
    public final ItemRepository repository;
    public final ScheduleStore<Id> favorites;
    public final ConfigProvider localizationService;
    public final ListLayoutData listData;
    public final WidgetProvider widgetResolver;
    public final ConditionSetEvaluator conditionChecker;
    public final Logger logger;
    public final Router router;
    public final Analytics analytics;
    /**
     * Holds the full item list produced by ItemsLoader; build reads it on every rebuild and
     * filters into new lists rather than changing it.
     */
    public final LazyValue unfilteredItems;

    public ListReducer(ItemRepository repository, ScheduleStore favorites, ConfigProvider localizationService,
            ListLayoutData listData, WidgetProvider widgetResolver, ConditionSetEvaluator conditionChecker,
            Logger logger, Router router, DefaultAnalytics analytics) {
        this.repository = repository;
        this.favorites = favorites;
        this.localizationService = localizationService;
        this.listData = listData;
        this.widgetResolver = widgetResolver;
        this.conditionChecker = conditionChecker;
        this.logger = logger;
        this.router = router;
        this.analytics = analytics;
        ItemsLoader loader = new ItemsLoader(this, 0);
        unfilteredItems = new LazyValue<>(loader);
    }

    @Override
    public final ReducerResult reduce(Object o, Object o1) {
        ListState state = (ListState) o;
        ListAction action = (ListAction) o1;
        boolean isScreenLoaded = action instanceof ListAction.ScreenLoaded;
        ListLayoutData listData = this.listData;
        Layout layout = state.layout;
        ReducerResult result;
        // The last argument of ListState.copy is a bit mask of the fields that keep their current value.
        if (isScreenLoaded) {
            ListAction.ScreenLoaded screenLoaded = (ListAction.ScreenLoaded) action;
            this.uiClient = screenLoaded.uiClient;
            // A layout already present means the screen was loaded before, so only the layout is
            // swapped (mask 30 clears bit 0), and no rebuild or widget effect is started again.
            if (layout != null) {
                result = ViewBindings.withState(ListState.copy(state, screenLoaded.layout, null, null, null, null, 30));
            } else {
                // First load: rebuild content with the new layout, then set up one flow per widget
                // cell and return their combination as an effect.
                ListState newState = build(ListState.copy(state, screenLoaded.layout, null, null, null, null, 30));
                List<WidgetCollectionCellLayoutData> widgetCells = listData.widgetCells;
                String screenName = listData.screen.name;
                ActionSupplier actionSupplier = new ActionSupplier(1);
                WidgetProvider widgetResolver = this.widgetResolver;
                ConditionSetEvaluator conditionChecker = this.conditionChecker;
                Layout origin = screenLoaded.layout;
                Logger logger = this.logger;
                // An empty cell list is handled the same as no cells, falling back to the single
                // null-valued flow below.
                if (widgetCells != null && widgetCells.isEmpty()) {
                    widgetCells = null;
                }
                List sectionFlows;
                if (widgetCells != null) {
                    // Keep only the first cell for each id.
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctCells = new ArrayList<>();
                    for (Object cell : widgetCells) {
                        if (seenIds.add(((WidgetCollectionCellLayoutData) cell).id)) {
                            distinctCells.add(cell);
                        }
                    }
                    // After duplicates are removed, ScheduleCellComparator fixes the order of the
                    // cells and so of the section flows.
                    Iterable sortedCells = (Iterable) ListOps.sortedWith(distinctCells, new ScheduleCellComparator(1));
                    ArrayList cellFlows = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedCells, 10));
                    sectionFlows = cellFlows;
                    for (WidgetCollectionCellLayoutData layoutData : (Iterable<WidgetCollectionCellLayoutData>) sortedCells) {
                        Iterable<WidgetCollectionConfiguration.Instance.WidgetInfo> widgets = (Iterable) layoutData.stylesheet.widgets;
                        ArrayList conditionFlows = new ArrayList<>(CollectionSizes.sizeOrDefault(widgets, 10));
                        // Each widget's conditions are checked through ConditionValidation against
                        // the evaluator and adapted into a flow tied to that widget.
                        for (ConditionProvider widget : widgets) {
                            DataFlow validated = ConditionValidation.validateConditions(widget, conditionChecker);
                            conditionFlows.add(new ConditionFlowAdapter(validated, widget, 1));
                        }
                        DataFlow conditionFlow;
                        // A cell without widgets gets a flow holding NoItems instead of a
                        // CombinedFlow over zero inputs.
                        if (!conditionFlows.isEmpty()) {
                            DataFlow[] flows = (DataFlow[]) ((Collection) ListOps.toList(conditionFlows)).toArray(new DataFlow[0]);
                            conditionFlow = new CombinedFlow(flows);
                        } else {
                            conditionFlow = new ValueFlow(NoItems.INSTANCE, 0);
                        }
                        // Each cell flow receives the combined condition flow together with the
                        // resolver, screen name, loaded layout, logger and the cell's layout data.
                        cellFlows.add(new CellFlow(conditionFlow, widgetResolver, screenName, origin, logger, layoutData));
                    }
                } else {
                    // With no cells, the array below still gets exactly one element, a flow of
                    // null.
                    sectionFlows = ListFactory.single(new ValueFlow(null, 0));
                }
                DataFlow[] flows = (DataFlow[]) ((Collection) ListOps.toList((Iterable) sectionFlows)).toArray(new DataFlow[0]);
                FlowArray flowArray = new FlowArray(flows);
                // The returned state already holds rebuilt content; the wrapped flow array is
                // returned alongside it as an Effect.
                PermissionFlow permissionFlow = new PermissionFlow(2, flowArray, actionSupplier);
                result = new ReducerResult<>(newState, new Effect(permissionFlow));
            }
        } else if (action instanceof SelectedListChanged) {
            // 27 is 0b11011, so only the selected list (bit 2) is replaced before the rebuild.
            result = ViewBindings.withState(build(ListState.copy(state, null, null, ((SelectedListChanged) action).list, null, null, 27)));
        } else {
            boolean isAddFavorite = action instanceof AddFavorite;
            ScheduleStore<Id> favorites = this.favorites;
            // Favorite changes only update the store and the state comes back unchanged, so each
            // cell's isFavorite, icon and tap action reflect the change only after a later build.
            if (isAddFavorite) {
                Object id = ((AddFavorite) action).id;
                favorites.add((FavoriteRef<Id>) new FavoriteIdRef(id));
                result = ViewBindings.withState(state);
            } else if (action instanceof RemoveFavorite) {
                Object id = ((RemoveFavorite) action).id;
                favorites.remove((FavoriteRef<Id>) new FavoriteIdRef(id));
                result = ViewBindings.withState(state);
            } else if (action instanceof TrackEvent) {
                // Navigation needs the loaded layout, so tracking events before the first
                // ScreenLoaded return the state without navigating.
                if (layout != null) {
                    Object value = ((TrackEvent) action).value;
                    // Strings are quoted and other values use toString, so the value abc becomes
                    // "abc" while 42 stays 42 in the route parameter map.
                    String parameter = value instanceof String ? "\"" + value + "\"" : value.toString();
                    String route = listData.itemRoute;
                    Map parameters = MapFactory.of(new KeyValue<>(listData.itemRouteParameter, parameter));
                    router.navigate(route, layout, parameters);
                }
                result = ViewBindings.withState(state);
            } else if (action instanceof RefreshRequested) {
                // A rebuild and the reload signal happen only when favorites editing is
                // configured; otherwise the refresh leaves the state as is.
                result = listData.favoritesEditing != null
                        ? ViewBindings.withActions(build(state),
                        new ListAction[]{ListAction.ItemsReloaded.INSTANCE})
                        : ViewBindings.withState(state);
            } else if (action instanceof FilterChanged) {
                // Mask 29 (0b11101) replaces only the filter before the rebuild.
                ListState newState = build(ListState.copy(state, null, ((FilterChanged) action).filteringPredicate, null, null, null, 29));
                UiClient uiClient = this.uiClient;
                // The scroll reset runs right here during reduce, before the new state is
                // returned, and is skipped if no screen has loaded yet or its callback is null.
                if (uiClient != null) {
                    Callback<VoidResult> resetScroll = uiClient.resetScroll;
                    if (resetScroll != null) {
                        resetScroll.invoke();
                    }
                }
                result = ViewBindings.withActions(newState,
                        new ListAction[]{ListAction.ItemsReloaded.INSTANCE});
            } else {
                // WidgetsChanged replaces the widget sections that build reads as
                // authorizedWidgets (mask 15, 0b01111, clears bit 4) and rebuilds; any other
                // action returns the state unchanged.
                result = action instanceof ListAction.WidgetsChanged
                        ? ViewBindings.withActions(build(ListState.copy(state, null, null, null, null,
                        ((ListAction.WidgetsChanged) action).widgets, 15)),
                        new ListAction[]{ListAction.ItemsReloaded.INSTANCE})
                        : ViewBindings.withState(state);
            }
        }
        return result;
    }

    /**
     * Recomputes the content from scratch on every call: start from all items, narrow to favorites
     * if that list is selected, apply the filter predicate to item categories, then produce either
     * an empty page or sorted grid cells with widgets spliced in. Only the content field changes
     * (mask 23, 0b10111, clears bit 3); the selection fields are read, not written.
     */
    public final ListState build(ListState state) {
        List items = (List) unfilteredItems.getValue();
        Set<Id> favoriteIds = favorites.getIds();
        // The current app locale drives the sort order of the cells below.
        Locale locale = AppContextProvider.getInstance().getLocale();
        ListLayoutData listData = this.listData;
        ConfigProvider localizationService = this.localizationService;
        SelectedList selectedList = state.selectedList;
        // Favorites are matched by item id against the ids read once at the start of this build.
        if (selectedList == SelectedList.MyFavorites) {
            ArrayList favoriteItems = new ArrayList<>();
            for (Object item : (Iterable) items) {
                if (favoriteIds.contains(((ItemRepository.Item) item).id)) {
                    favoriteItems.add(item);
                }
            }
            items = favoriteItems;
        }
        FilteringPredicate.FilteringPredicateComputed filteringPredicate = state.filteringPredicate;
        if (filteringPredicate != null) {
            Predicate<List<String>> predicate = filteringPredicate.getPredicate();
            // A computed filter with a null predicate leaves the items unfiltered.
            if (predicate != null) {
                ArrayList matchingItems = new ArrayList<>();
                for (Object item : (Iterable) items) {
                    if (predicate.test(((ItemRepository.Item) item).categories)) {
                        matchingItems.add(item);
                    }
                }
                items = matchingItems;
            }
        }
        ItemsContent content;
        // The favorites-specific empty page is used only when the favorites config provides one
        // and MyFavorites is selected; every other case uses the list's general empty page.
        if (items.isEmpty()) {
            EmptyPage page = null;
            FavoriteConfig favoriteConfig = listData.favoriteConfig;
            if (favoriteConfig != null) {
                EmptyPage favoritesPage = favoriteConfig.emptyPage;
                if (favoritesPage != null) {
                    if (selectedList == SelectedList.MyFavorites) {
                        page = favoritesPage;
                    }
                    if (page == null) {
                        page = listData.emptyPage;
                    }
                } else {
                    page = listData.emptyPage;
                }
            } else {
                page = listData.emptyPage;
            }
            content = new ItemsContent.Empty(page.title, page.subtitle, page.imageName);
        } else {
            ListMode mode = listData.mode;
            // Only grid mode is handled; any other mode throws UnmatchedBranchException, but only
            // when there are items, since an empty list takes the branch above instead.
            if (!(mode instanceof ListMode.Grid)) {
                throw new UnmatchedBranchException();
            }
            int columnCount = ((ListMode.Grid) mode).columnCount;
            ArrayList cells = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) items, 10));
            for (ItemRepository.Item item : (Iterable<ItemRepository.Item>) items) {
                String title = StringLocalizer.translate(localizationService, item.title);
                Object id = item.id;
                boolean isFavorite = favoriteIds.contains(id);
                FavoritesEditing favoritesEditing = listData.favoritesEditing;
                FavoritesEditing.Icon icon;
                // The icon offers the opposite of the current state: removeIcon for favorites,
                // addIcon otherwise, and no icon at all when favorites editing is not configured.
                if (isFavorite) {
                    if (favoritesEditing != null) {
                        icon = favoritesEditing.removeIcon;
                    } else {
                        icon = null;
                    }
                } else if (favoritesEditing != null) {
                    icon = favoritesEditing.addIcon;
                } else {
                    icon = null;
                }
                // The tap action always toggles, carrying the id and the translated title, even
                // when no icon is shown.
                ListAction onTap = isFavorite ? new RemoveFavorite(id, title) : new AddFavorite(id, title);
                String subtitle = item.subtitle != null ? StringLocalizer.translate(localizationService, item.subtitle) : null;
                String iconName = icon != null ? icon.iconName : null;
                String label;
                String iconLabel;
                // The icon label is translated only when an icon exists and has a label.
                if (icon != null && (label = icon.label) != null) {
                    iconLabel = StringLocalizer.translate(localizationService, label);
                } else {
                    iconLabel = null;
                }
                cells.add(new ListItem.Cell(item.id, title, subtitle, item.image, isFavorite, iconName, iconLabel, item.color, onTap));
            }
            NameCollator collator = new NameCollator();
            ItemOrder order = new ItemOrder(collator, 0);
            // Cells are ordered by ItemComparator, using a NameCollator-based ItemOrder and the
            // locale, and then copied into a mutable list so widgets can be inserted.
            ArrayList sortedCells = ListOps.toMutableList((Collection) ListOps.sortedWith(cells, new ItemComparator(order, locale, 0)));
            // Each inserted widget shifts the following positions by one.
            int offset = 0;
            for (WidgetSection section : state.authorizedWidgets) {
                for (WidgetRef widget : section.widgets) {
                    // rowIndex counts grid rows, so a row starts at rowIndex*columnCount; offset
                    // adds the widgets already inserted, and the size clamp appends when the row
                    // lies past the end. With 3 columns and 10 cells, a section at row 2 with two
                    // widgets lands at 6 and 7; a later section at row 5 gives min(15+2, 12) = 12,
                    // the end.
                    int index = Math.min(section.rowIndex * columnCount + offset, sortedCells.size());
                    // Each widget records the index it was inserted at.
                    sortedCells.add(index, new ListItem.Widget(index, widget));
                    offset++;
                }
            }
            content = new ItemsContent.Items(sortedCells);
        }
        return ListState.copy(state, null, null, null, content, null, 23);
    }

    public static final class Companion {}

    /**
     * Holds the UI's scroll reset callback; equality and hashing go through that callback only,
     * matching how ScreenLoaded hashes it.
     */
    public static final class UiClient {
        public static final Companion Companion = new Companion();
        public final Callback<VoidResult> resetScroll;

        /**
         * A ScrollResetter is stored as the general Callback that the FilterChanged branch of
         * reduce later invokes.
         */
        public UiClient(ScrollResetter resetScroll) {
            this.resetScroll = resetScroll;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiClient)) {
                return false;
            }
            UiClient other = (UiClient) o;
            if (!Objects.equals(resetScroll, other.resetScroll)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return resetScroll.hashCode();
        }

        @Override
        public final String toString() {
            return "UiClient(resetScroll=" + resetScroll + ")";
        }

        public static final class Companion {}
    }
}
