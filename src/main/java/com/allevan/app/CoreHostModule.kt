package com.allevan.app

import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.manager.ConcreteContentManager
import contentmanager.ContentManager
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
 * from content/runConfig.json, and the content manager). Each goes when its module comes in.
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
    }
}
