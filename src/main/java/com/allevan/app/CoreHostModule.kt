package com.allevan.app

import entries.BindingEntry
import dependency.DependencyHelper
import registration.BindingParams
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.route.Router
import contentmanager.ContentManager
import fragments.Navigator
import scope.BindingScope
import storage.StorageConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import sources.SourceProvider
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON

/**
 * Host bindings of the core services that no compiled first-commit module makes: the app's secrets,
 * the navigation (the router), the project switch, EventModule's interval flows and the storages that
 * the installed modules' tables take. Each goes when a module that binds it comes in.
 */
internal class CoreHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        // The app's secrets as app.badges.CoreBindingFactory builds them
        registrar.bind(experience.ExperienceRepository::class, SINGLETON, Unit) { _, _ -> experience.ExperienceRepository(config.ConfigDefaults.VALUES) }
        registrar.bind(Router::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
        // What the project switch resolves and no module of the first commit binds: the route
        // navigator (the app's, as NavigationModule binds it under RouteResolver) and its view model.
        registrar.bind(com.allevan.lorroren.navigation.route.RouteNavigator::class, PROVIDER, Unit) { _, _ -> di.get<com.allevan.lorroren.navigation.route.RouteResolver>() }
        registrar.bind(androidx.lifecycle.ViewModel::class, PROVIDER, app.norritia.viewmodel.ProjectSwitchingViewModel::class) { _, _ -> app.norritia.viewmodel.ProjectSwitchingViewModel(di.get()) }
        registrar.bind(com.allevan.lorroren.navigation.route.FeatureRouter::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
        // Where the project switcher's Continue goes (NorriTiaFragment resolves it): the switch, which the navigator shows.
        registrar.bind(com.allevan.lorroren.navigation.route.NorriTiaRouter::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
        registrar.bind(core.AppViewModelFactory::class, SINGLETON, Unit) { s, _ -> core.AppViewModelFactory(s as scope.BindingScope) }
        // LocalStorageModule binds it as Se.b_2, the renamed Json, which the notification registration's actions read as Json
        registrar.bind(Json::class, SINGLETON, "localStorage") { _, _ -> di.get<Se.b_2>("localStorage").json }
        // the shared clock of EventModule's interval flows (EventBindingFactories(0)): no module of the first commit binds it
        registrar.bind(SourceProvider::class, SINGLETON, Unit) { _, _ -> SourceProvider(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
        // The "LayoutDataLocalStorage" storage that LorroRenModule's layout data provider (app.binding.BindingFactory(1)) takes and no first-commit module binds.
        registrar.bind(ContentManagerHandle::class, PROVIDER, "LayoutDataLocalStorage") { _, _ -> ContentManagerHandle("LayoutDataLocalStorage", di.get<StorageConfig>()) }
    }

    /** The push service hands its token to the push registration, which registers it: no first-commit file asks the service for it. */
    override fun initialize(scope: BindingScope) {
        com.google.firebase.messaging.FirebaseMessaging.getInstance(di.get()).token
            .addOnSuccessListener { di.get<app.notification.registration.NotificationRegistrarApi>().storePushToken(it) }
    }
}
