/*
 * Builds one of several objects for the binding registry, chosen by the index fixed at
 * construction. They are a badges data source, experience and assets defaults, a dispatched
 * service, two list-membership conditions, a page-completion condition, a content manager and a
 * location list feature. Each case casts its two arguments to the calling BindingScope and
 * BindingParams, resolves any dependencies from that scope with empty parameters, and returns the
 * built object. None of the cases reads the incoming params.
 */
package app.badges;

import Ce.U_2;

import client.ServiceClient;

import com.allevan.core.content.manager.ConcreteContentManager;
import com.allevan.event.performers.conditions.IsInMyPerformersCondition;
import com.allevan.lorroren.onboarding.pages.SinceLastPageCompletionCondition;
import com.allevan.maps.common.IsInMyLocationsCondition;
import com.allevan.maps.locationlist.LocationListFeature;

import config.ConfigDefaults;

import contentmanager.ContentCleaner;
import contentmanager.ContentResolver;
import contentmanager.ContentStateMachine;
import contentmanager.ContentStore;

import coreconfig.CoreConfigurationHolder;

import data.BadgesDataSource;

import app.assets2.AssetsDefaults;

import di.BindingProvider;
import scope.BindingScope;

import dispatch.DispatchedService;

import experience.ExperienceRepository;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import hd.Intrinsics;
import hd.Reflection;

import logging.Logger;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import dependency.DependencyHelper;

import schedule.ScheduleStore;

import app.storage.ContentManagerHandle;

public final class CoreBindingFactory implements Function2 {
    /**
     * Selects the case in invoke. It is final, so one instance always builds the same kind of
     * object; BadgesModule uses index 0.
     */
    public final int index;

    public CoreBindingFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 through 7 pick their own case; any other value, such as 8 or -1, falls to
        // default and yields a LocationListFeature.
        switch (this.index) {
            case 0:
                BindingScope bindingScope = (BindingScope) obj;
                BindingParams bindingParams = (BindingParams) obj2;
                Intrinsics.e(bindingScope, "$this$bindProvider");
                Intrinsics.e(bindingParams, "it");
                // Argument order is handle, then storage name. The name comes from the "badges"
                // String binding that BadgesModule registers, not from a literal here.
                return new BadgesDataSource((ContentManagerHandle) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (String) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.b(String.class), "badges", new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            case 1:
                BindingScope bindingScope2 = (BindingScope) obj;
                BindingParams bindingParams2 = (BindingParams) obj2;
                Intrinsics.e(bindingScope2, "$this$bindSingleton");
                Intrinsics.e(bindingParams2, "it");
                // No scope lookups: the repository is built directly from the static
                // ConfigDefaults.VALUES.
                return new ExperienceRepository(ConfigDefaults.VALUES);
            case 2:
                BindingScope bindingScope3 = (BindingScope) obj;
                BindingParams bindingParams3 = (BindingParams) obj2;
                Intrinsics.e(bindingScope3, "$this$bindSingleton");
                Intrinsics.e(bindingParams3, "it");
                // Built without dependencies; FeatureBindingFactory case 3 resolves an
                // AssetsDefaults from its scope when building the assets manager.
                return new AssetsDefaults();
            case 3:
                BindingScope bindingScope4 = (BindingScope) obj;
                BindingParams bindingParams4 = (BindingParams) obj2;
                Intrinsics.e(bindingScope4, "$this$bindProvider");
                Intrinsics.e(bindingParams4, "it");
                // The second argument is a static field read, not something resolved from the
                // scope.
                return new DispatchedService((ServiceClient) DependencyHelper.unwrap(bindingScope4.resolve(Reflection.factory.b(ServiceClient.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), U_2.b);
            case 4:
                BindingScope bindingScope5 = (BindingScope) obj;
                BindingParams bindingParams5 = (BindingParams) obj2;
                Intrinsics.e(bindingScope5, "$this$bindCondition");
                Intrinsics.e(bindingParams5, "it");
                // This uses the "MyPerformers" store, while case 7 takes the "MyLocations"
                // ScheduleStore. Changing either qualifier changes which list the condition
                // checks.
                return new IsInMyPerformersCondition((ScheduleStore) DependencyHelper.unwrap(bindingScope5.resolve(Reflection.factory.b(ScheduleStore.class), "MyPerformers", new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            case 5:
                BindingScope bindingScope6 = (BindingScope) obj;
                BindingParams bindingParams6 = (BindingParams) obj2;
                Intrinsics.e(bindingScope6, "$this$bindCondition");
                Intrinsics.e(bindingParams6, "it");
                // Unlike the other conditions, this one receives a BindingProvider holding the
                // type, the calling scope and the default qualifier, rather than an already
                // resolved ContentManagerHandle.
                return new SinceLastPageCompletionCondition(new BindingProvider<ContentManagerHandle>(Reflection.factory.b(ContentManagerHandle.class), bindingScope6, DefaultQualifier.INSTANCE));
            case 6:
                BindingScope bindingScope7 = (BindingScope) obj;
                BindingParams bindingParams7 = (BindingParams) obj2;
                Intrinsics.e(bindingScope7, "$this$bindSingleton");
                Intrinsics.e(bindingParams7, "it");
                // Resolves six dependencies in the order the ConcreteContentManager constructor
                // takes them: state machine, resolver, store, configuration, cleaner and logger.
                // It then returns whatever RecipeSets.withBoundRecipes makes of that manager and
                // the scope, rather than the manager itself.
                return recipeset.RecipeSets.withBoundRecipes(new ConcreteContentManager((ContentStateMachine) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(ContentStateMachine.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (ContentResolver) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(ContentResolver.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (ContentStore) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(ContentStore.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (CoreConfigurationHolder) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(CoreConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (ContentCleaner) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(ContentCleaner.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), (Logger) DependencyHelper.unwrap(bindingScope7.resolve(Reflection.factory.b(Logger.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0))))), bindingScope7);
            case 7:
                BindingScope bindingScope8 = (BindingScope) obj;
                BindingParams bindingParams8 = (BindingParams) obj2;
                Intrinsics.e(bindingScope8, "$this$bindCondition");
                Intrinsics.e(bindingParams8, "it");
                // The store is the one MapsModule binds under "MyLocations".
                return new IsInMyLocationsCondition((ScheduleStore) DependencyHelper.unwrap(bindingScope8.resolve(Reflection.factory.b(ScheduleStore.class), "MyLocations", new BindingParams(Arrays.copyOf(new Object[0], 0)))));
            // No dependencies are resolved here; LocationListFeature is constructed without
            // arguments.
            default:
                BindingScope bindingScope9 = (BindingScope) obj;
                BindingParams bindingParams9 = (BindingParams) obj2;
                Intrinsics.e(bindingScope9, "$this$bindFeature");
                Intrinsics.e(bindingParams9, "it");
                return new LocationListFeature();
        }
    }
}
