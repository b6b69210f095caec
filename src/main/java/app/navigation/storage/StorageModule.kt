package app.navigation.storage

import android.content.Context
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON
import storage.StorageManager

/** The app's file storage, rooted at its files directory, with the shipped content and project files installed. */
class StorageModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(StorageManager::class, SINGLETON, Unit) { _, _ ->
            val context = di.get<Context>()
            StorageManager(context.filesDir).apply { install(context.assets, "content"); install(context.assets, "projects") }
        }
    }
}
