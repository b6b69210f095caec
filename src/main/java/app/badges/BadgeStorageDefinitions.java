/*
 * Builds storage, registry, condition and recipe objects from a BindingScope, with the branch
 * chosen by the index given at construction. Index 0 returns a directory path String rather than a
 * service object. Indices 1 to 3 build an ActivityRegistry, a ConditionProvider and a
 * RecipeCollection, and any other index returns what Se.m_2.a produces for a
 * JsonSerializerConfigurer. Every branch null-checks both arguments, and the branches with
 * dependencies take them from the scope through resolve, DependencyHelper.unwrap and a cast.
 * BindingParams is never read beyond its null check.
 */
package app.badges;

import Ce.F_2;
import Ce.U_2;

import Tc.D_2;

import activities.ActivityRegistry;

import app.storage.ContentManagerHandle;
import com.allevan.event.automation.AutomationManager;

import app.config.ConditionProvider;

import project.CurrentProjectTagProvider;

import app.config.DefaultConfiguration;

import di.BindingProvider;
import scope.BindingScope;

import conditions2.ConditionSetEvaluator;

import app.events.storage.EventConfigurationHolder;

import storage.StorageManager;

import java.io.File;

import app.closures.JsonSerializerConfigurer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dependency.DependencyHelper;

import registration.BindingParams;

import recipemodules.RecipeCollection;

import recipes.BadgeRecipeSource;

import app.remotestate.RemoteStateDispatcher;


import activitystate.ViewModelState;

public final class BadgeStorageDefinitions implements Function2 {

    /**
     * Fixed branch selector for invoke. Values other than 0 to 3 reach the default branch.
     */
    public final int index;


    public BadgeStorageDefinitions(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int index = this.index;
        BindingScope bindingScope = (BindingScope) obj0;
        BindingParams bindingParams = (BindingParams) obj1;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                CurrentProjectTagProvider currentProjectTagProvider = (CurrentProjectTagProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(CurrentProjectTagProvider.class), D_2.a, new BindingParams(new Object[0])));
                // The project tag from the provider is handed unchanged to
                // storageManager.directoryFor, so the directory depends on the project current at
                // the moment this binding runs.
                String currentProjectTag = currentProjectTagProvider.getProject();
                StorageManager storageManager = (StorageManager) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(StorageManager.class), D_2.a, new BindingParams(new Object[0])));

                // Appends the relative path "thuzi/badges" to the project's storage directory and
                // returns it as a String. For example, a directory of /data/app/p1 gives
                // /data/app/p1/thuzi/badges.
                return new File(storageManager.directoryFor(currentProjectTag), "thuzi/badges").getPath();
            }

            case 1: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // Only the content manager arrives as a BindingProvider. Every other argument
                // except the coroutine scope is resolved from bindingScope during this call.
                BindingProvider<ContentManagerHandle> contentManagerProvider = new BindingProvider<ContentManagerHandle>(
                        Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), bindingScope, D_2.a);
                RemoteStateDispatcher remoteStateDispatcher = (RemoteStateDispatcher) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(RemoteStateDispatcher.class), D_2.a, new BindingParams(new Object[0])));
                AutomationManager automationManager = (AutomationManager) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(AutomationManager.class), D_2.a, new BindingParams(new Object[0])));
                EventConfigurationHolder eventConfigurationHolder = (EventConfigurationHolder) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(EventConfigurationHolder.class), D_2.a, new BindingParams(new Object[0])));
                CurrentProjectTagProvider currentProjectTagProvider = (CurrentProjectTagProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(CurrentProjectTagProvider.class), D_2.a, new BindingParams(new Object[0])));
                // This value is not resolved from the scope. F_2.a(U_2.b) is called again on every
                // invocation of this branch.
                He.f_2 coroutineScope = F_2.a(U_2.b);
                ViewModelState viewModelState = (ViewModelState) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ViewModelState.class), D_2.a, new BindingParams(new Object[0])));

                // The seven arguments are passed in the order the ActivityRegistry constructor
                // takes them, with the locally created scope in sixth position.
                return new ActivityRegistry(contentManagerProvider, remoteStateDispatcher, automationManager, eventConfigurationHolder,
                        currentProjectTagProvider, coroutineScope, viewModelState);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                DefaultConfiguration defaultConfiguration = (DefaultConfiguration) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(DefaultConfiguration.class), D_2.a, new BindingParams(new Object[0])));
                // Both dependencies of the condition provider are resolved with D_2.a. The
                // configuration comes from the DefaultConfiguration binding that
                // MixedBadgeDefinitions builds for its index 2.
                ConditionSetEvaluator conditionSetEvaluator = (ConditionSetEvaluator) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ConditionSetEvaluator.class), D_2.a, new BindingParams(new Object[0])));

                return new ConditionProvider(defaultConfiguration, conditionSetEvaluator);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindRecipe");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // As in the recipe override of BadgeFeatureDefinitions, the key is
                // RecipeRepository but the value is cast to BadgeRecipeSource. The registered
                // object must implement both, or ClassCastException is thrown.
                BadgeRecipeSource badgeRecipeSource = (BadgeRecipeSource) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(recipes.RecipeRepository.class), D_2.a, new BindingParams(new Object[0])));

                return new RecipeCollection(badgeRecipeSource);
            }

            default: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // Reading the companion makes sure the local storage class is initialised first.
                ContentManagerHandle.Companion.getClass();
                // This branch resolves nothing from bindingScope, and both arguments are only
                // null-checked. Its result is whatever Se.m_2.a returns for a new
                // JsonSerializerConfigurer(3).
                return Se.m_2.a(new JsonSerializerConfigurer(3));
            }
        }
    }
}
