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
import coreconfig.CoreConfigurationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import sources.SourceProvider
import layoutdata.ConcreteLayoutDataProvider
import layoutdata.LayoutDataProvider
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON

/**
 * Host bindings of the core services until the first-commit modules that bind them compile:
 * CoreServicesModule (the core configuration) and RegistrationModule (the run configuration, read
 * from content/runConfig.json, the content manager and its project tag), the navigation (the router) and EventModule (the interval flows). Each goes when its module comes in.
 */
internal class CoreHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(CoreConfigurationHolder::class, SINGLETON, Unit) { _, _ -> CoreConfigurationHolder() }
        registrar.bind(app.timezone.TimeZoneProvider::class, SINGLETON, Unit) { _, _ -> app.timezone.CoreTimeZoneProvider(di.get()) }
        // CoreServicesModule's local storage provider, and the app's secrets as app.badges.CoreBindingFactory builds them
        registrar.bind(localstorage.LocalStorageProvider::class, PROVIDER, Unit) { _, _ -> localstorage.LocalStorageProvider(di.get(), di.get()) }
        registrar.bind(experience.ExperienceRepository::class, SINGLETON, Unit) { _, _ -> experience.ExperienceRepository(config.ConfigDefaults.VALUES) }
        registrar.bind(Router::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
        // What the project switch resolves and no module of the first commit binds: the route
        // navigator (the app's, as NavigationModule binds it under RouteResolver) and its view model.
        registrar.bind(com.allevan.lorroren.navigation.route.RouteNavigator::class, PROVIDER, Unit) { _, _ -> di.get<com.allevan.lorroren.navigation.route.RouteResolver>() }
        registrar.bind(androidx.lifecycle.ViewModel::class, PROVIDER, app.norritia.viewmodel.ProjectSwitchingViewModel::class) { _, _ -> app.norritia.viewmodel.ProjectSwitchingViewModel(di.get()) }
        registrar.bind(com.allevan.lorroren.navigation.route.FeatureRouter::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
        registrar.bind(core.AppViewModelFactory::class, SINGLETON, Unit) { s, _ -> core.AppViewModelFactory(s as scope.BindingScope) }
        // LocalStorageModule binds it as Se.b_2, the renamed Json, which the notification registration's actions read as Json
        registrar.bind(Json::class, SINGLETON, "localStorage") { _, _ -> di.get<Se.b_2>("localStorage").json }
        // the shared clock of EventModule's interval flows (EventBindingFactories(0)): no module of the first commit binds it
        registrar.bind(SourceProvider::class, SINGLETON, Unit) { _, _ -> SourceProvider(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
        // LorroRenModule binds it through app.binding.BindingFactory(1), over the "LayoutDataLocalStorage" storage.
        registrar.bind(LayoutDataProvider::class, PROVIDER, Unit) { _, _ ->
            ConcreteLayoutDataProvider(ContentManagerHandle("LayoutDataLocalStorage", di.get<StorageConfig>()), di.get("singleThreadScope"))
        }
    }

    override fun initialize(scope: BindingScope) {
        di.get<ContentManagerHandle>().store.load()
    }
}
