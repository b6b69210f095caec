package app.permissions2

import app.di2.FeatureProviders
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON

/** The runtime permissions: one PermissionManager for the app (FeatureProviders(6)). */
class PermissionsModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.register(permissions.PermissionManager::class, SINGLETON, Unit, FeatureProviders(6))
    }
}
