/*
 * Builds view models and other bound objects, choosing what to build by an index fixed at
 * construction. Each call checks its scope and params arguments and resolves what the chosen
 * constructor needs from the passed scope with empty BindingParams. It then returns a new object.
 * Index 0 is the AccountDeletionViewModel factory, which AccountDeletionModule wraps in
 * LifecycleOwnerProvider; it pulls the DeletionStepHandler that the module binds to
 * FeatureProviders index 0. Indices 0 to 4 have their own branch, and any other value reaches the
 * final branch, which uses AppContextProvider.scope() instead of the passed scope.
 */
package app.di2;

import coroutines.DefaultValues;
import coroutines.ExecutorDispatcher;

import qualifiers.DefaultQualifier;

import app.filter.StageListViewModel;
import app.performance.AppContextProvider;
import app.performers.PerformerService;
import app.permissions3.LocationDataSource;
import app.permissions3.PermissionStatusProvider;
import app.registration2.NoRegistrationConfig;
import app.widget.WidgetCollectionFinder;
import app.widget.WidgetProvider;

import navigation.Navigator;
import permission.PermissionSource;
import schedule.ScheduleStore;
import config.ConfigProvider;
import home.HomeViewModel;
import analytics.AnalyticsTracker;

import functions.Function2;

import runtime.Checks;
import runtime.Reflection;
import runtime.ReflectionFactory;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

/** Binding factories of this module, selected by index. */
public final class ServiceProviders implements Function2 {
    /**
     * Chooses the branch in invoke and never changes, so each instance always produces the same
     * type of object.
     */
    public final int index;

    public ServiceProviders(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        if (i == 0) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindViewModel");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // Resolves the step handler and the analytics tracker under the default qualifier,
            // then passes DefaultValues.defaultTag as the third argument without resolving it.
            return new AccountDeletionViewModel(
                (DeletionStepHandler) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(DeletionStepHandler.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                (AnalyticsTracker) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(AnalyticsTracker.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                DefaultValues.defaultTag
            );
        } else if (i == 1) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindViewModel");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            Navigator repository = (Navigator) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(Navigator.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            // A new single-thread executor is created on every call of this branch, so each
            // StageListViewModel gets its own executor, wrapped as an ExecutorDispatcher.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Checks.checkResult(executorService, "newSingleThreadExecutor(...)");
            return new StageListViewModel(repository, new ExecutorDispatcher(executorService));
        } else if (i == 2) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindProvider");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // Index 2 pairs a resolved PermissionSource with DefaultValues.defaultTag, which is
            // passed directly rather than resolved.
            return new PermissionStatusProvider(
                (PermissionSource) DependencyHelper.instance(
                    scope.resolve(reflectionFactory.typeKey(PermissionSource.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
                ),
                DefaultValues.defaultTag
            );
        } else if (i == 3) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindSingleton");
            Checks.checkParameter(params, "it");
            // Index 3 needs no dependencies and creates a new NoRegistrationConfig on each call.
            return new NoRegistrationConfig();
        } else if (i == 4) {
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindViewModel");
            Checks.checkParameter(params, "it");
            ReflectionFactory reflectionFactory = Reflection.factory;
            // All seven dependencies are resolved before construction in this order; if one
            // resolve throws, none of the later ones run.
            PerformerService performerService = (PerformerService) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(PerformerService.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            LocationDataSource locationDataSource = (LocationDataSource) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(LocationDataSource.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            ConfigProvider configProvider = (ConfigProvider) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(ConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            // The three ScheduleStore instances share a type and differ only by string qualifier,
            // so swapping either the qualifiers or the matching constructor slots would mix up the
            // schedules without any type error.
            ScheduleStore mySchedule = (ScheduleStore) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(ScheduleStore.class), "MySchedule", new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            ScheduleStore myActivities = (ScheduleStore) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(ScheduleStore.class), "MyActivities", new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            ScheduleStore myPerformers = (ScheduleStore) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(ScheduleStore.class), "MyPerformers", new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            WidgetProvider widgetProvider = (WidgetProvider) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(WidgetProvider.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            WidgetCollectionFinder widgetCollectionFinder = (WidgetCollectionFinder) DependencyHelper.instance(
                scope.resolve(reflectionFactory.typeKey(WidgetCollectionFinder.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))
            );
            // Arguments follow the constructor's order, not the order of resolution:
            // widgetCollectionFinder goes before widgetProvider.
            return new HomeViewModel(
                performerService,
                locationDataSource,
                configProvider,
                mySchedule,
                myActivities,
                myPerformers,
                widgetCollectionFinder,
                widgetProvider
            );
        } else {
            // Reached for index 5 and for any other unmatched value; it ignores the passed scope
            // and returns the result of AppContextProvider.scope().build().
            BindingScope scope = (BindingScope) obj;
            BindingParams params = (BindingParams) obj2;
            Checks.checkParameter(scope, "$this$bindSingleton");
            Checks.checkParameter(params, "it");
            return AppContextProvider.scope().build();
        }
    }
}
