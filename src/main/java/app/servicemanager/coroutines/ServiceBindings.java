/*
 * Groups nine binding factories for the dependency container into one Function2, choosing which
 * one runs from the kind number fixed at construction. Each branch null-checks its scope and
 * parameters, then looks up its dependencies in the given BindingScope by type key and qualifier,
 * each lookup with fresh empty parameters except the FilteringHandler one. Every result is
 * unwrapped with DependencyHelper and passed to the target constructor. Most lookups use
 * DefaultQualifier, while ScheduleStore and ItemRepository lookups use string qualifiers from
 * constants or from the list layout. Kind 1 and the default branch also read caller-supplied
 * parameter values, so whoever resolves those bindings must pass them in the expected positions.
 */
package app.servicemanager.coroutines;

import concurrency.CoroutineScopeFactory;
import concurrency.DefaultValues;

import qualifiers.DefaultQualifier;

import com.allevan.core.content.initialcontent.InitialContentLoader;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.services.manager.ConcreteServiceManager;
import com.allevan.lorroren.accountprovider.AccountProviderResolver;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.list.initializer.ListLayoutData;
import com.allevan.lorroren.list.viewmodel.ListReducer;
import com.allevan.lorroren.list.viewmodel.ListState;
import com.allevan.lorroren.list.viewmodel.ListViewModel;
import com.allevan.lorroren.navigation.route.Router;
import com.allevan.thuzi.survey.SurveyFeature;
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelLoggedInCondition;

import functions.Function2;

import runtime.Checks;
import runtime.Reflection;
import runtime.ReflectionFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import dependency.DependencyHelper;

import bindings.TypeKeyFilter;

import tags.DefaultTag;
import storage.StorageManager;
import logging.Logger;
import schedule.ScheduleStore;
import contentmanager.ContentManager;
import app.performance.AppContextProvider;
import repository.ScheduleRepository;
import app.flow.IntervalFlowProvider;
import selection.ScheduleSelector;
import app.widget.WidgetCollectionFinder;
import app.widget.WidgetProvider;
import app.binding.LocationProvider;
import app.storage.ContentManagerHandle;
import app.schedule.ScheduleViewModel;
import config.ConfigProvider;
import conditions2.ConditionSetEvaluator;
import listdata.ListDataSource;
import listflows.ListFlowSources;
import repository.ItemRepository;
import effects.ListEffect;
import list.coroutines.AnalyticsListEffect;
import collections.Collections;
import Oc.StoreConfiguration;
import Oc.StoreHandle;
import app.flows.StoreFlowFactory;
import scopes.ScopeProvider;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerGroup;
import analyticsproviders.AnalyticsTrackerProvider;
import activities.ActivitiesFeature;
import scope.BindingScope;
import scope.LazyBinding;
import entries.BindingEntry;
import registration.BindingParams;
import kotlin.reflect.KClass;

public final class ServiceBindings implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 7 each pick a named case, and any other value falls to
     * the list view-model factory.
     */
    public final int $kind;

    public ServiceBindings(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // There is no fall-through: each case returns its own object, so a new kind needs its own
        // case with its own return.
        switch (this.$kind) {
            case 0: {
                BindingScope $this$bindSingleton = (BindingScope) scope;
                BindingParams it = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindSingleton, "$this$bindSingleton");
                Checks.checkNotNullParameter(it, "it");
                // One empty array serves as the source for every empty BindingParams;
                // Arrays.copyOf with length 0 gives each lookup its own empty array.
                Object[] noArgs = new Object[0];
                // Resolves every binding registered as a ServiceHandle.
                KClass handleKey = Reflection.factory.typeKeyOf(ServiceHandle.class);
                // The filter keeps entries whose key equals ServiceHandle's key or passes
                // KeyUtils.isSubtypeOf with it. With no matches the loop adds nothing, and the
                // manager receives an empty list.
                Iterable matches = $this$bindSingleton.filterBindings(new KeyMatchFilter(handleKey));
                ArrayList list = new ArrayList<>();
                for (BindingEntry entry : (Iterable<BindingEntry>) matches) {
                    KClass entryKey = entry.key;
                    BindingParams entryParams = new BindingParams(Arrays.copyOf(noArgs, 0));
                    // Each match is resolved with its own key and qualifier, and list order
                    // follows the iteration order of filterBindings.
                    list.add((ServiceHandle) DependencyHelper.unwrap($this$bindSingleton.get(entryKey, entry.qualifier, entryParams)));
                }
                DefaultQualifier companion = DefaultQualifier.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                ServicesConfigurationHolder holder = (ServicesConfigurationHolder) DependencyHelper.unwrap($this$bindSingleton.get(factory.typeKeyOf(ServicesConfigurationHolder.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                LocationProvider locationProvider = (LocationProvider) DependencyHelper.unwrap($this$bindSingleton.get(factory.typeKeyOf(LocationProvider.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap($this$bindSingleton.get(factory.typeKeyOf(ContentManagerHandle.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                // The manager gets the collected handles plus three default-qualified dependencies
                // that are resolved after the loop.
                return new ConcreteServiceManager(list, holder, locationProvider, contentManagerHandle);
            }
            case 1: {
                BindingScope $this$bindCounter = (BindingScope) scope;
                BindingParams it2 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindCounter, "$this$bindCounter");
                Checks.checkNotNullParameter(it2, "it");
                // Callers must supply a JsonElement as the first parameter value. An empty
                // parameter array makes this index throw, and a value of another type fails the
                // cast.
                JsonElement jsonElement = (JsonElement) it2.values[0];
                Object[] noArgs = new Object[0];
                ReflectionFactory factory = Reflection.factory;
                // The store is looked up under the string qualifier "MyActivities" rather than the
                // default, so a ScheduleStore must be registered under that name.
                ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.unwrap($this$bindCounter.get(factory.typeKeyOf(ScheduleStore.class), "MyActivities", new BindingParams(Arrays.copyOf(noArgs, 0))));
                DefaultQualifier companion = DefaultQualifier.INSTANCE;
                Logger logger = (Logger) DependencyHelper.unwrap($this$bindCounter.get(factory.typeKeyOf(Logger.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                return new ActivitiesFeature(jsonElement, scheduleStore, logger);
            }
            case 2: {
                BindingScope $this$bindProvider = (BindingScope) scope;
                BindingParams it3 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindProvider, "$this$bindProvider");
                Checks.checkNotNullParameter(it3, "it");
                // The first constructor argument comes from AppContextProvider's shared instance,
                // not from the scope passed to this factory; only the logger is resolved from the
                // scope.
                BindingScope themeContext = AppContextProvider.getInstance();
                Object[] noArgs = new Object[0];
                DefaultQualifier companion = DefaultQualifier.INSTANCE;
                Logger logger = (Logger) DependencyHelper.unwrap($this$bindProvider.get(Reflection.factory.typeKeyOf(Logger.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                return new AccountProviderResolver(themeContext, logger);
            }
            case 3: {
                BindingScope $this$bindSingleton2 = (BindingScope) scope;
                BindingParams it4 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindSingleton2, "$this$bindSingleton");
                Checks.checkNotNullParameter(it4, "it");
                Object[] noArgs = new Object[0];
                DefaultQualifier companion2 = DefaultQualifier.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                ContentManager contentManager = (ContentManager) DependencyHelper.unwrap($this$bindSingleton2.get(factory.typeKeyOf(ContentManager.class), companion2, new BindingParams(Arrays.copyOf(noArgs, 0))));
                StorageManager storageManager = (StorageManager) DependencyHelper.unwrap($this$bindSingleton2.get(factory.typeKeyOf(StorageManager.class), companion2, new BindingParams(Arrays.copyOf(noArgs, 0))));
                RunConfiguration configuration = (RunConfiguration) DependencyHelper.unwrap($this$bindSingleton2.get(factory.typeKeyOf(RunConfiguration.class), companion2, new BindingParams(Arrays.copyOf(noArgs, 0))));
                Logger logger = (Logger) DependencyHelper.unwrap($this$bindSingleton2.get(factory.typeKeyOf(Logger.class), companion2, new BindingParams(Arrays.copyOf(noArgs, 0))));
                // Only the content part of the run configuration reaches the loader.
                RunConfiguration.Content content = configuration.content;
                return new InitialContentLoader(contentManager, content, storageManager, logger);
            }
            case 4: {
                BindingScope $this$bindFeature = (BindingScope) scope;
                BindingParams it5 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindFeature, "$this$bindFeature");
                Checks.checkNotNullParameter(it5, "it");
                Object[] noArgs = new Object[0];
                DefaultQualifier companion = DefaultQualifier.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                ConfigProvider configProvider = (ConfigProvider) DependencyHelper.unwrap($this$bindFeature.get(factory.typeKeyOf(ConfigProvider.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap($this$bindFeature.get(factory.typeKeyOf(ContentManagerHandle.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
                return new SurveyFeature(configProvider, contentManagerHandle);
            }
            case 5: {
                BindingScope $this$bindCondition = (BindingScope) scope;
                BindingParams it6 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindCondition, "$this$bindCondition");
                Checks.checkNotNullParameter(it6, "it");
                DefaultQualifier companion = DefaultQualifier.INSTANCE;
                KClass handleKey = Reflection.factory.typeKeyOf(ContentManagerHandle.class);
                // The condition receives a LazyBinding holding the key, this scope and the default
                // qualifier, instead of a handle resolved here.
                LazyBinding<ContentManagerHandle> lazyHandle = new LazyBinding<>(handleKey, $this$bindCondition, companion);
                return new CalrerelLoggedInCondition(lazyHandle);
            }
            case 6: {
                BindingScope $this$bindSingleton3 = (BindingScope) scope;
                BindingParams it7 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindSingleton3, "$this$bindSingleton");
                Checks.checkNotNullParameter(it7, "it");
                Object[] noArgs = new Object[0];
                // Resolves every binding registered as an AnalyticsTrackerProvider.
                KClass providerKey = Reflection.factory.typeKeyOf(AnalyticsTrackerProvider.class);
                // Unlike kind 0, matching here uses TypeKeyFilter. Each matching entry is then
                // resolved with its own key and qualifier.
                Iterable matches = $this$bindSingleton3.filterBindings(new TypeKeyFilter(providerKey));
                ArrayList list2 = new ArrayList<>();
                for (BindingEntry entry : (Iterable<BindingEntry>) matches) {
                    KClass entryKey = entry.key;
                    BindingParams entryParams = new BindingParams(Arrays.copyOf(noArgs, 0));
                    list2.add((AnalyticsTrackerProvider) DependencyHelper.unwrap($this$bindSingleton3.get(entryKey, entry.qualifier, entryParams)));
                }
                // The tracker group gets a scope provider created from
                // DefaultValues.defaultContext, not one taken from the dependency scope.
                ScopeProvider scopeProvider = CoroutineScopeFactory.create(DefaultValues.defaultContext);
                return new AnalyticsTrackerGroup(list2, scopeProvider);
            }
            case 7: {
                BindingScope $this$bindViewModel = (BindingScope) scope;
                BindingParams it8 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindViewModel, "$this$bindViewModel");
                Checks.checkNotNullParameter(it8, "it");
                Object[] noArgs = new Object[0];
                DefaultQualifier companion3 = DefaultQualifier.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                ScheduleRepository scheduleRepository = (ScheduleRepository) DependencyHelper.unwrap($this$bindViewModel.get(factory.typeKeyOf(ScheduleRepository.class), companion3, new BindingParams(Arrays.copyOf(noArgs, 0))));
                IntervalFlowProvider intervalFlowProvider = (IntervalFlowProvider) DependencyHelper.unwrap($this$bindViewModel.get(factory.typeKeyOf(IntervalFlowProvider.class), companion3, new BindingParams(Arrays.copyOf(noArgs, 0))));
                ScheduleSelector scheduleSelector = (ScheduleSelector) DependencyHelper.unwrap($this$bindViewModel.get(factory.typeKeyOf(ScheduleSelector.class), companion3, new BindingParams(Arrays.copyOf(noArgs, 0))));
                // This store uses the qualifier "MySchedule", while kind 1 uses "MyActivities", so
                // the two look up ScheduleStore under different names.
                ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.unwrap($this$bindViewModel.get(factory.typeKeyOf(ScheduleStore.class), "MySchedule", new BindingParams(Arrays.copyOf(noArgs, 0))));
                WidgetCollectionFinder widgetCollectionFinder = (WidgetCollectionFinder) DependencyHelper.unwrap($this$bindViewModel.get(factory.typeKeyOf(WidgetCollectionFinder.class), companion3, new BindingParams(Arrays.copyOf(noArgs, 0))));
                WidgetProvider widgetProvider = (WidgetProvider) DependencyHelper.unwrap($this$bindViewModel.get(factory.typeKeyOf(WidgetProvider.class), companion3, new BindingParams(Arrays.copyOf(noArgs, 0))));
                return new ScheduleViewModel(scheduleRepository, intervalFlowProvider, scheduleSelector, scheduleStore, widgetCollectionFinder, widgetProvider);
            }
            // Handles every kind other than 0 to 7 and builds the list view model. It expects four
            // caller values in this order: filtering mode, a map, the layout data and the initial
            // list state. For example, resolving with (mode, map, layout, state) puts mode and map
            // into filterArgs and uses layout and state directly. Fewer than four values throws on
            // index access.
            default: {
                BindingScope $this$bindViewModel2 = (BindingScope) scope;
                // Sized for exactly the two values forwarded to the FilteringHandler lookup below.
                Object[] filterArgs = new Object[2];
                BindingParams params2 = (BindingParams) params;
                Checks.checkNotNullParameter($this$bindViewModel2, "$this$bindViewModel");
                Checks.checkNotNullParameter(params2, "params");
                Object[] values = params2.values;
                // The casts check each value's type up front, so a wrong mode or map fails here
                // rather than inside the handler lookup.
                filterArgs[0] = (FilteringHandler.Mode) values[0];
                filterArgs[1] = (Map) values[1];
                ListLayoutData layout = (ListLayoutData) values[2];
                ListState state = (ListState) values[3];
                Object[] noArgs = new Object[0];
                DefaultQualifier companion4 = DefaultQualifier.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                ListDataSource dataSource = (ListDataSource) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(ListDataSource.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                // Unlike the other lookups, FilteringHandler is resolved with the mode and map as
                // its parameters, so its factory must accept those two values in this order.
                FilteringHandler filteringHandler = (FilteringHandler) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(FilteringHandler.class), companion4, new BindingParams(Arrays.copyOf(filterArgs, 2))));
                // The store qualifier comes from the layout's backOrder field, so each list layout
                // picks its own ScheduleStore binding; the repository below is chosen the same
                // way, by layout.listQualifier.
                String storeQualifier = layout.backOrder;
                ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(ScheduleStore.class), storeQualifier, new BindingParams(Arrays.copyOf(noArgs, 0))));
                ListFlowSources listFlowSources = (ListFlowSources) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(ListFlowSources.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                BindingParams repositoryParams = new BindingParams(Arrays.copyOf(noArgs, 0));
                ItemRepository repository = (ItemRepository) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(ItemRepository.class), layout.listQualifier, repositoryParams));
                WidgetProvider widgetProvider = (WidgetProvider) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(WidgetProvider.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                ConditionSetEvaluator conditionEvaluator = (ConditionSetEvaluator) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(ConditionSetEvaluator.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                Logger logger = (Logger) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(Logger.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                Router routeProvider = (Router) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(Router.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                // The same defaultTag goes to the reducer and is also used below to create the
                // view model's scope provider.
                DefaultTag defaultTag = DefaultValues.defaultTag;
                // The reducer's config provider is taken from the data source rather than resolved
                // separately.
                ConfigProvider configProvider = dataSource.configProvider;
                ListReducer reducer = new ListReducer<>(repository, scheduleStore, configProvider, layout, widgetProvider, conditionEvaluator, logger, routeProvider, defaultTag);
                AnalyticsTracker analytics = (AnalyticsTracker) DependencyHelper.unwrap($this$bindViewModel2.get(factory.typeKeyOf(AnalyticsTracker.class), companion4, new BindingParams(Arrays.copyOf(noArgs, 0))));
                // The reducer is listed first and the analytics effect second, and the store is
                // configured with this list.
                List listListOf = Collections.listOf(new ListEffect[]{reducer, new AnalyticsListEffect(analytics, layout)});
                // The store starts from the caller's initial state and also takes the filter and
                // pull-to-refresh sources from ListFlowSources.
                StoreHandle storeFlow = StoreFlowFactory.createStoreFlow(state, new StoreConfiguration<>(listListOf), listFlowSources.filterSource, listFlowSources.pullToRefreshSource);
                ScopeProvider scopeProvider = CoroutineScopeFactory.create(defaultTag);
                // The view model receives the same scheduleStore and layout instances that were
                // given to the reducer.
                return new ListViewModel<>(scheduleStore, filteringHandler, dataSource, layout, storeFlow, scopeProvider);
            }
        }
    }
}
