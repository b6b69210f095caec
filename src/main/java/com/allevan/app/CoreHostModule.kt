package com.allevan.app

import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.manager.ConcreteContentManager
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.route.Router
import contentmanager.ContentManager
import fragments.Navigator
import project.CurrentProjectTagProvider
import scope.BindingScope
import storage.FallbackStorage
import storage.StorageConfig
import coreconfig.CoreConfigurationHolder
import kotlinx.serialization.json.Json
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON
import storage.StorageManager

/**
 * Host bindings of the core services until the first-commit modules that bind them compile:
 * CoreServicesModule (the core configuration) and RegistrationModule (the run configuration, read
 * from content/runConfig.json, the content manager and its project tag), the navigation (the router) and LocalStorageModule (the
 * local storage over its store, here the fallback one, and its Json). Each goes when its module
 * comes in.
 */
internal class CoreHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(CoreConfigurationHolder::class, SINGLETON, Unit) { _, _ -> CoreConfigurationHolder() }
        registrar.bind(RunConfiguration::class, PROVIDER, Unit) { _, _ ->
            di.get<Json>().decodeFromString(RunConfiguration.serializer(), di.get<StorageManager>().fileFor("content/runConfig.json").readText())
        }
        registrar.bind(ContentManager::class, SINGLETON, Unit) { _, _ ->
            ConcreteContentManager(di.get(), di.get(), di.get(), di.get(), di.get(), di.get())
        }
        registrar.bind(CurrentProjectTagProvider::class, SINGLETON, Unit) { _, _ -> di.get<ContentManager>() as CurrentProjectTagProvider }
        registrar.bind(StorageConfig::class, SINGLETON, Unit) { _, _ -> FallbackStorage() }
        registrar.bind(ContentManagerHandle::class, PROVIDER, Unit) { _, _ ->
            ContentManagerHandle(di.get<CurrentProjectTagProvider>().project ?: di.get<RunConfiguration>().run.projectTag, di.get<StorageConfig>())
        }
        registrar.bind(Router::class, SINGLETON, Unit) { _, _ -> di.get<Navigator>() }
        registrar.bind(Json::class, SINGLETON, "localStorage") { _, _ -> Json { ignoreUnknownKeys = true; isLenient = true } }
    }

    override fun initialize(scope: BindingScope) {
        di.get<ContentManagerHandle>().store.load()
    }
}
