/*
 * Builds badge-related objects from a BindingScope, picking the branch by the index fixed at
 * construction. Indices 0 to 5 have their own branches: a mixed badge repository, the badges view
 * model, a DefaultConfiguration, a BadgeRecipeStore, the badge screen dependencies and a
 * ContentManagerHandle. Every other index builds a LocationDetailProvider. Each branch null-checks
 * both arguments and, where it needs dependencies, resolves them through resolve,
 * DependencyHelper.unwrap and a cast before returning a new object. Index 5 constructs
 * ContentManagerHandle objects, the type that several branches in these files request through a
 * BindingProvider.
 */
package app.badges;

import Ce.F_2;
import Ce.U_2;

import Tc.D_2;

import data.BadgesRepository;
import data.BadgesCatalogProvider;
import badgedata.MixedBadgeRepository;

import badgescreen.BadgeScreenDependencies;

import badgesettings.BadgeSettings;

import kotlinx.serialization.json.Json;

import versionprovider.BuildConfigProvider;

import com.allevan.core.content.initialcontent.RunConfiguration;

import config.ConfigProvider;

import contentmanager.ContentManager;
import project.CurrentProjectTagProvider;

import app.config.DefaultConfiguration;

import di.BindingProvider;
import scope.BindingScope;

import app.events.storage.EventConfigurationHolder;

import events.EventRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import locationdetail.LocationDetailProvider;

import vb.MapsRepository;

import logging.Logger;

import dependency.DependencyHelper;

import notifications.NotificationPermissions;

import registration.BindingParams;

import recipes.BadgeRecipeStore;

import app.registration2.NoRegistrationConfig;

import app.remotestate.RemoteStateDispatcher;

import schedule.ScheduleStore;

import app.storage.ContentManagerHandle;
import storage.StorageConfig;

import viewmodels.BadgesViewModel;

import app.widget.WidgetProvider;

public final class MixedBadgeDefinitions implements Function2 {

    /**
     * Fixed branch selector for invoke. Values other than 0 to 5, negatives included, reach the
     * default branch.
     */
    public final int index;


    public MixedBadgeDefinitions(int index) {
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

                // The two repositories are resolved with D_2.a, and the dispatcher is taken
                // directly from U_2.b. The String comes from a lookup with the name "badges", the
                // same lookup BadgeFeatureDefinitions uses when building its badge repository.
                BadgesRepository badgeRepository = (BadgesRepository) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(BadgesRepository.class), D_2.a, new BindingParams(new Object[0])));
                BadgesCatalogProvider badgeStorageRepository = (BadgesCatalogProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(BadgesCatalogProvider.class), D_2.a, new BindingParams(new Object[0])));
                Je.b_2 dispatcher = U_2.b;
                String string = (String) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(String.class), "badges", new BindingParams(new Object[0])));

                return new MixedBadgeRepository(badgeRepository, badgeStorageRepository, dispatcher, string);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // A new view model is built on every call from six arguments. Five of them are
                // resolved during the call, and the content manager handle is passed as a
                // BindingProvider.
                EventConfigurationHolder eventConfigurationHolder = (EventConfigurationHolder) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(EventConfigurationHolder.class), D_2.a, new BindingParams(new Object[0])));
                BindingProvider<ContentManagerHandle> contentManagerProvider = new BindingProvider<ContentManagerHandle>(
                        Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), bindingScope, D_2.a);
                EventRepository eventRepository = (EventRepository) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(EventRepository.class), D_2.a, new BindingParams(new Object[0])));

                BuildConfigProvider buildConfigProvider = (BuildConfigProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), D_2.a, new BindingParams(new Object[0])));

                NotificationPermissions notificationPermissions = (NotificationPermissions) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(NotificationPermissions.class), D_2.a, new BindingParams(new Object[0])));

                ConfigProvider configProvider = (ConfigProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class), D_2.a, new BindingParams(new Object[0])));

                return new BadgesViewModel(eventConfigurationHolder, contentManagerProvider, eventRepository, buildConfigProvider,
                        notificationPermissions, configProvider);
            }

            // This case and the next need nothing from the scope. They call no-argument
            // constructors and use bindingScope only for the null check.
            case 2: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                return new DefaultConfiguration();
            }

            case 3: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                return new BadgeRecipeStore();
            }

            case 4: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                // The badge screen gets nine constructor arguments in the order shown. Only the
                // content manager arrives as a provider, and the coroutine scope is created
                // locally rather than resolved.
                BindingProvider<ContentManagerHandle> contentManagerProvider = new BindingProvider<ContentManagerHandle>(
                        Reflection.getOrCreateKotlinClass(ContentManagerHandle.class), bindingScope, D_2.a);
                BadgeSettings badgeSettings = (BadgeSettings) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(BadgeSettings.class), D_2.a, new BindingParams(new Object[0])));
                RemoteStateDispatcher remoteStateDispatcher = (RemoteStateDispatcher) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(RemoteStateDispatcher.class), D_2.a, new BindingParams(new Object[0])));
                Json bindingStore = (Json) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(Json.class), D_2.a, new BindingParams(new Object[0])));
                NoRegistrationConfig noRegistrationConfig = (NoRegistrationConfig) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(NoRegistrationConfig.class), D_2.a, new BindingParams(new Object[0])));
                CurrentProjectTagProvider currentProjectTagProvider = (CurrentProjectTagProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(CurrentProjectTagProvider.class), D_2.a, new BindingParams(new Object[0])));
                // F_2.a is called here with U_2.a, whereas BadgeStorageDefinitions calls it with
                // U_2.b for the activity registry. The call is repeated on each invocation.
                He.f_2 coroutineScope = F_2.a(U_2.a);
                ContentManager contentManager = (ContentManager) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ContentManager.class), D_2.a, new BindingParams(new Object[0])));
                Logger logger = (Logger) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(Logger.class), D_2.a, new BindingParams(new Object[0])));

                return new BadgeScreenDependencies(contentManagerProvider, badgeSettings, remoteStateDispatcher, bindingStore,
                        noRegistrationConfig, currentProjectTagProvider, coroutineScope, contentManager, logger);
            }

            case 5: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                CurrentProjectTagProvider currentProjectTagProvider = (CurrentProjectTagProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(CurrentProjectTagProvider.class), D_2.a, new BindingParams(new Object[0])));
                String currentProjectTag = currentProjectTagProvider.getProject();

                // RunConfiguration is resolved only when the provider returns null, and its
                // run.projectTag is then used. For example, getProject() returning "p1" yields a
                // handle for "p1" and never touches RunConfiguration, while null falls back to the
                // run configuration's tag.
                if (currentProjectTag == null) {
                    RunConfiguration runConfiguration = (RunConfiguration) DependencyHelper.unwrap(
                            bindingScope.resolve(Reflection.getOrCreateKotlinClass(RunConfiguration.class), D_2.a, new BindingParams(new Object[0])));
                    currentProjectTag = runConfiguration.run.projectTag;
                }

                // StorageConfig is resolved only after the tag has been settled, and both are
                // passed to the handle constructor.
                StorageConfig storageConfig = (StorageConfig) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(StorageConfig.class), D_2.a, new BindingParams(new Object[0])));

                return new ContentManagerHandle(currentProjectTag, storageConfig);
            }

            // Any index other than 0 to 5, for instance 6, reaches this branch and builds a
            // LocationDetailProvider.
            default: {
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(bindingParams, "it");

                ConfigProvider configProvider = (ConfigProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ConfigProvider.class), D_2.a, new BindingParams(new Object[0])));
                MapsRepository locationConfig = (MapsRepository) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(MapsRepository.class), D_2.a, new BindingParams(new Object[0])));
                WidgetProvider widgetProvider = (WidgetProvider) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(WidgetProvider.class), D_2.a, new BindingParams(new Object[0])));
                // This lookup passes the name "MyLocations", whereas the activity condition in
                // BadgeFeatureDefinitions asks for the same ScheduleStore type with
                // "MyActivities".
                ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.unwrap(
                        bindingScope.resolve(Reflection.getOrCreateKotlinClass(ScheduleStore.class), "MyLocations", new BindingParams(new Object[0])));

                return new LocationDetailProvider(configProvider, locationConfig, widgetProvider, scheduleStore);
            }
        }
    }
}
