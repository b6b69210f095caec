/*
 * Factory functions for a dependency container. invoke receives the scope doing the binding and
 * the BindingParams of the request, and the id chosen at construction picks which object to build.
 * Each branch checks both arguments, resolves its collaborators from that scope (a few use the
 * app-wide resolver instead) and passes them to a constructor. IntegrationModule binds id 0 as the
 * singleton ComponentFactory; other ids build view models, providers, an automation, a dispatcher
 * and a store. Collaborators are resolved on every invoke, so how long a result lives depends on
 * how each function is bound.
 */
package app.bindings;

import logging.Logger;

import activitydata.ActivityRepository;
import activity.ActivityStore;

import dispatch.DefaultValues;
import dispatch.DispatcherFactory;
import dispatch.ExecutorDispatcher;

import automation.ActivityAutomation;

import qualifiers.DefaultQualifier;

import accountprovider.di.AccountProviderImpl;

import storage.StorageManager;

import providers.StorageBackedProvider;

import myactivities.MyActivitiesViewModel;

import com.allevan.core.conditions.AppVersionCondition;
import com.allevan.lorroren.commands.CommandResolver;
import com.allevan.lorroren.commands.ConcreteCommandExecutor;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.onboarding.ads.AdOnboardingPage;
import com.allevan.maps.locationlist.LocationListViewModel;

import activitydata.ActivityDataSource;

import functions.Function2;

import schedule.ScheduleStore;

import internal.Checks;
import internal.Reflection;
import internal.ReflectionFactory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.ConfigProvider;

import app.search2.SearchProvidersViewModel;

import app.storage.ContentManagerHandle;

import app.imageservice.ImageService;

import app.performance.AppContextProvider;

import dependency.DependencyHelper;

import registration.BindingParams;

import activitystate.ViewModelState;

import sources.LocationSource;

import scope.BindingScope;
import scope.ScopedBinding;

import remote.ScopeFactory;

import app.widget.WidgetProvider;

public final class DependencyBindings implements Function2 {
    /**
     * Picks the factory branch; values 11 and above, and negatives, build the ActivityStore.
     */
    public final int id;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                BindingScope bindSingleton = (BindingScope) obj;
                Checks.checkParameter(bindSingleton, "$this$bindSingleton");
                Checks.checkParameter((BindingParams) obj2, "it");
                DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
                // ScopeFactory comes from the binding scope and is then asked to create an object
                // for the ComponentFactory class; the result is passed through checkExpression
                // before the cast.
                ScopeFactory scopeFactory = (ScopeFactory) DependencyHelper.unwrap(bindSingleton.resolve(Reflection.factory.classOf(ScopeFactory.class), qualifier, new BindingParams(new Object[0])));
                Object created = scopeFactory.create(ComponentFactory.class);
                Checks.checkExpression(created, "create(...)");
                return (ComponentFactory) created;
            case 1:
                BindingScope bindAccountProvider = (BindingScope) obj;
                Checks.checkParameter(bindAccountProvider, "$this$bindAccountProvider");
                Checks.checkParameter((BindingParams) obj2, "it");
                // AccountProviderImpl receives a ScopedBinding built from the ContentManagerHandle
                // class, this scope and the default qualifier, instead of a handle resolved here.
                return new AccountProviderImpl(new ScopedBinding(Reflection.factory.classOf(ContentManagerHandle.class), bindAccountProvider, DefaultQualifier.INSTANCE));
            case 2:
                BindingScope bindCondition = (BindingScope) obj;
                Checks.checkParameter(bindCondition, "$this$bindCondition");
                Checks.checkParameter((BindingParams) obj2, "it");
                return new AppVersionCondition(0);
            case 3:
                BindingScope bindSingleton2 = (BindingScope) obj;
                Checks.checkParameter(bindSingleton2, "$this$bindSingleton");
                Checks.checkParameter((BindingParams) obj2, "it");
                // A new single-thread executor is created on each invoke; tasks sent through it
                // run one at a time, in submission order.
                ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Checks.checkExpression(executorServiceNewSingleThreadExecutor, "newSingleThreadExecutor(...)");
                return DispatcherFactory.create(new ExecutorDispatcher(executorServiceNewSingleThreadExecutor));
            case 4:
                BindingScope bindViewModel = (BindingScope) obj;
                Checks.checkParameter(bindViewModel, "$this$bindViewModel");
                Checks.checkParameter((BindingParams) obj2, "params");
                DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Only the FilteringHandler receives a copy of the caller's params, so values
                // given when requesting the view model reach it; the other collaborators get an
                // empty list. Arrays.copyOf makes a same-length new array, so the handler never
                // shares the caller's array. The ScheduleStore is found by the string qualifier
                // "MyActivities", and the locale comes from the app-wide resolver, not this scope.
                return new MyActivitiesViewModel((ViewModelState) DependencyHelper.unwrap(bindViewModel.resolve(reflectionFactory.classOf(ViewModelState.class), defaultQualifier, new BindingParams(new Object[0]))), (FilteringHandler) DependencyHelper.unwrap(bindViewModel.resolve(reflectionFactory.classOf(FilteringHandler.class), defaultQualifier, new BindingParams(Arrays.copyOf(((BindingParams) obj2).values, ((BindingParams) obj2).values.length)))), (WidgetProvider) DependencyHelper.unwrap(bindViewModel.resolve(reflectionFactory.classOf(WidgetProvider.class), defaultQualifier, new BindingParams(new Object[0]))), (ConfigProvider) DependencyHelper.unwrap(bindViewModel.resolve(reflectionFactory.classOf(ConfigProvider.class), defaultQualifier, new BindingParams(new Object[0]))), (ScheduleStore) DependencyHelper.unwrap(bindViewModel.resolve(reflectionFactory.classOf(ScheduleStore.class), "MyActivities", new BindingParams(new Object[0]))), AppContextProvider.getResolver().getLocale());
            case 5:
                BindingScope bindAutomation = (BindingScope) obj;
                Checks.checkParameter(bindAutomation, "$this$bindAutomation");
                Checks.checkParameter((BindingParams) obj2, "it");
                // The two ScheduleStore bindings differ only by string qualifier: "MyActivities"
                // is resolved first and "MySchedule" second, matching the first two constructor
                // arguments in that order.
                ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ScheduleStore.class), "MyActivities", new BindingParams(new Object[0])));
                ReflectionFactory reflectionFactory2 = Reflection.factory;
                return new ActivityAutomation(scheduleStore, (ScheduleStore) DependencyHelper.unwrap(bindAutomation.resolve(reflectionFactory2.classOf(ScheduleStore.class), "MySchedule", new BindingParams(new Object[0]))), (ActivityRepository) DependencyHelper.unwrap(bindAutomation.resolve(reflectionFactory2.classOf(ActivityRepository.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))), (Logger) DependencyHelper.unwrap(bindAutomation.resolve(reflectionFactory2.classOf(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))));
            case 6:
                BindingScope bindProvider = (BindingScope) obj;
                Checks.checkParameter(bindProvider, "$this$bindProvider");
                Checks.checkParameter((BindingParams) obj2, "it");
                return new AdOnboardingPage((ImageService) DependencyHelper.unwrap(bindProvider.resolve(Reflection.factory.classOf(ImageService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))));
            case 7:
                BindingScope bindProvider2 = (BindingScope) obj;
                Checks.checkParameter(bindProvider2, "$this$bindProvider");
                Checks.checkParameter((BindingParams) obj2, "it");
                StorageManager storageManager = (StorageManager) DependencyHelper.unwrap(bindProvider2.resolve(Reflection.factory.classOf(StorageManager.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
                return new StorageBackedProvider(storageManager);
            case 8:
                BindingScope bindProvider3 = (BindingScope) obj;
                Checks.checkParameter(bindProvider3, "$this$bindProvider");
                Checks.checkParameter((BindingParams) obj2, "it");
                // CommandResolver is resolved from the app-wide resolver rather than
                // bindProvider3; the executor gets a dispatcher built over
                // DefaultValues.background.
                CommandResolver commandResolver = (CommandResolver) DependencyHelper.unwrap(AppContextProvider.getResolver().resolve(Reflection.factory.classOf(CommandResolver.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
                return new ConcreteCommandExecutor(commandResolver, DispatcherFactory.create(DefaultValues.background));
            case 9:
                BindingScope bindViewModel2 = (BindingScope) obj;
                Checks.checkParameter(bindViewModel2, "$this$bindViewModel");
                Checks.checkParameter((BindingParams) obj2, "params");
                // Reads the first param with no length check, so the view model must be requested
                // with at least one value, a List. An empty params array throws
                // ArrayIndexOutOfBoundsException, and a non-List value throws ClassCastException
                // at the cast.
                Object items = ((BindingParams) obj2).values[0];
                return new SearchProvidersViewModel((List) items);
            case 10:
                BindingScope bindViewModel3 = (BindingScope) obj;
                Checks.checkParameter(bindViewModel3, "$this$bindViewModel");
                Checks.checkParameter((BindingParams) obj2, "params");
                DefaultQualifier defaultQualifier2 = DefaultQualifier.INSTANCE;
                ReflectionFactory reflectionFactory3 = Reflection.factory;
                // The object bound for MapsRepository is cast to LocationSource, so that binding
                // must yield one. As in case 4, the filtering handler gets a copy of the caller's
                // params. The schedule store is found by the "MyLocations" qualifier, and the
                // locale comes from the app-wide resolver.
                return new LocationListViewModel((LocationSource) DependencyHelper.unwrap(bindViewModel3.resolve(reflectionFactory3.classOf(vb.MapsRepository.class), defaultQualifier2, new BindingParams(new Object[0]))), (ConfigProvider) DependencyHelper.unwrap(bindViewModel3.resolve(reflectionFactory3.classOf(ConfigProvider.class), defaultQualifier2, new BindingParams(new Object[0]))), (FilteringHandler) DependencyHelper.unwrap(bindViewModel3.resolve(reflectionFactory3.classOf(FilteringHandler.class), defaultQualifier2, new BindingParams(Arrays.copyOf(((BindingParams) obj2).values, ((BindingParams) obj2).values.length)))), (WidgetProvider) DependencyHelper.unwrap(bindViewModel3.resolve(reflectionFactory3.classOf(WidgetProvider.class), defaultQualifier2, new BindingParams(new Object[0]))), (ScheduleStore) DependencyHelper.unwrap(bindViewModel3.resolve(reflectionFactory3.classOf(ScheduleStore.class), "MyLocations", new BindingParams(new Object[0]))), AppContextProvider.getResolver().getLocale());
            default:
                BindingScope bindProvider4 = (BindingScope) obj;
                Checks.checkParameter(bindProvider4, "$this$bindProvider");
                Checks.checkParameter((BindingParams) obj2, "it");
                // ActivityStore is built on the resolved ActivityDataSource and the shared
                // DefaultValues.background value.
                return new ActivityStore((ActivityDataSource) DependencyHelper.unwrap(bindProvider4.resolve(Reflection.factory.classOf(ActivityDataSource.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]))), DefaultValues.background);
        }
    }

    public DependencyBindings(int i) {
        this.id = i;
    }
}
