/*
 * Builds one dependency object per call, chosen by the index fixed at construction, from the
 * BindingScope and BindingParams passed to invoke. Each branch null-checks both arguments and
 * fetches its dependencies from the scope by calling resolve, passing the result through
 * DependencyHelper.unwrap, and casting it. It then returns a newly constructed object.
 * BindingParams is never read beyond its null check. Indices 0 to 4 have their own branches, and
 * every other index builds a ConcreteSessionManager. The class holds no state besides the index,
 * so one instance can be invoked repeatedly and constructs a new object each time.
 */
package app.badges;

import Ce.E_2;
import Ce.U_2;

import Tc.D_2;

import android.content.Context;

import app.performance.AppContextProvider;

import badgedata.BadgeFeatureRepository;

import kotlinx.serialization.json.Json;

import com.allevan.event.activity.conditions.IsInMyActivitiesCondition;
import com.allevan.lorroren.navigation.route.Router;
import com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition;

import contentmanager.ContentManager;

import coreconfig.CoreConfigurationHolder;

import di.BindingProvider;
import scope.BindingScope;

import featurebadges.FeatureBadgeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import vb.MapsRepository;

import logging.Logger;

import dependency.DependencyHelper;

import registration.BindingParams;

import recipe.RecipeOverride;

import recipes.BadgeRecipeSource;
import recipes.RecipeRepository;

import app.remotestate.RemoteStateDispatcher;

import routes.RouteSource;

import schedule.ScheduleStore;

import sessionconfig.SessionConfig;

import sessionmanager.ConcreteSessionManager;

import app.storage.ContentManagerHandle;

public final class BadgeFeatureDefinitions implements Function2 {

    /**
     * Selects the branch in invoke. Because it is final, an instance always builds the same kind
     * of object, and any value outside 0 to 4, negative values included, reaches the default
     * branch.
     */
    public final int index;


    public BadgeFeatureDefinitions(int index) {
        this.index = index;
    }

    /**
     * The raw arguments are cast before the null checks, so an argument of the wrong type fails
     * with ClassCastException before any branch runs. A null passes the cast and is then rejected
     * by checkNotNullParameter, whose message carries the label given in that branch.
     */
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int index = this.index;
        BindingScope bindingScope = (BindingScope) obj0;
        BindingParams bindingParams = (BindingParams) obj1;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // Two lookups pass D_2.a. The String lookup passes the name "badges" instead, and
                // that String goes to the repository together with U_2.b.
                Json bindingStore = (Json) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(Json.class), D_2.a, new BindingParams(new Object[0])));
                ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), D_2.a, new BindingParams(new Object[0])));
                String string = (String) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(String.class), "badges", new BindingParams(new Object[0])));

                return new BadgeFeatureRepository(bindingStore, contentManagerHandle, string, U_2.b);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // This lookup passes the name "MyActivities" where most lookups pass D_2.a.
                // MixedBadgeDefinitions asks for the same ScheduleStore type with "MyLocations".
                return new IsInMyActivitiesCondition(
                        (ScheduleStore) DependencyHelper.unwrap(
                                bindingScope.resolve(Reflection.getOrCreateKotlinClass(ScheduleStore.class), "MyActivities", new BindingParams(new Object[0])))
                );
            }

            case 2: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // The condition receives a BindingProvider built from the class, the scope and
                // D_2.a, not a resolved ContentManagerHandle, so the provider object itself is
                // what gets stored in the condition.
                BindingProvider<ContentManagerHandle> contentManagerProvider = new BindingProvider<ContentManagerHandle>(
                        Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), bindingScope, D_2.a);
                return new OnboardingPageCompletionCondition(contentManagerProvider);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindRecipeOverride");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // The Context is resolved from the root scope returned by
                // AppContextProvider.rootScope(), not from the bindingScope passed in. The recipe
                // source on the next lines still comes from bindingScope.
                BindingScope bindingScopeFromAction = AppContextProvider.rootScope();
                Context context = (Context) DependencyHelper.unwrap(
                        bindingScopeFromAction.resolve(Reflection.getOrCreateKotlinClass(Context.class), D_2.a, new BindingParams(new Object[0])));
                // The lookup key is RecipeRepository, but the value is cast to BadgeRecipeSource.
                // The object registered for that key must therefore also be a BadgeRecipeSource,
                // or this cast throws ClassCastException.
                BadgeRecipeSource badgeRecipeSource = (BadgeRecipeSource) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(RecipeRepository.class), D_2.a, new BindingParams(new Object[0])));

                return new RecipeOverride(context, badgeRecipeSource);
            }

            case 4: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                RemoteStateDispatcher remoteStateDispatcher = (RemoteStateDispatcher) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(RemoteStateDispatcher.class), D_2.a, new BindingParams(new Object[0])));
                // As in the onboarding branch, the content manager is passed as a BindingProvider,
                // while the dispatcher and the MapsRepository are resolved during this call.
                BindingProvider<ContentManagerHandle> contentManagerProvider = new BindingProvider<ContentManagerHandle>(
                        Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), bindingScope, D_2.a);
                MapsRepository locationConfig = (MapsRepository) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(MapsRepository.class), D_2.a, new BindingParams(new Object[0])));

                return new FeatureBadgeProvider(remoteStateDispatcher, contentManagerProvider, locationConfig);
            }

            // Reached for index 5 and every larger or negative index. For example, new
            // BadgeFeatureDefinitions(9).invoke(scope, params) lands here.
            default: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // The seven constructor arguments are gathered in the order ConcreteSessionManager
                // takes them. Only the route source arrives as a BindingProvider.
                CoreConfigurationHolder coreConfigurationHolder = (CoreConfigurationHolder) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(CoreConfigurationHolder.class), D_2.a, new BindingParams(new Object[0])));
                SessionConfig sessionConfig = (SessionConfig) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(SessionConfig.class), D_2.a, new BindingParams(new Object[0])));
                ContentManager contentManager = (ContentManager) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ContentManager.class), D_2.a, new BindingParams(new Object[0])));
                BindingProvider<RouteSource> routeSourceProvider = new BindingProvider<RouteSource>(
                        Reflection.getOrCreateKotlinClass(RouteSource.class), bindingScope, D_2.a);
                Router router = (Router) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(Router.class), D_2.a, new BindingParams(new Object[0])));
                // Unlike the other lookups in this branch, the E_2 value is looked up with the
                // name "singleThreadScope" rather than D_2.a.
                E_2 coroutineScope = (E_2) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(E_2.class), "singleThreadScope", new BindingParams(new Object[0])));
                Logger logger = (Logger) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(Logger.class), D_2.a, new BindingParams(new Object[0])));

                return new ConcreteSessionManager(coreConfigurationHolder, sessionConfig, contentManager, routeSourceProvider,
                        router, coroutineScope, logger);
            }
        }
    }
}
