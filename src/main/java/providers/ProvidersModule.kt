package providers

import app.servicemanager.coroutines.ServiceBindings
import com.allevan.lorroren.accountprovider.AccountProviderSource
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType

/**
 * A module that CoreServicesModule installs: it binds the source of account providers
 * (ServiceBindings(2), an AccountProviderResolver over the app's container), where the account
 * widgets look it up (di.provider.ArgumentBoundProvider).
 */
class ProvidersModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bindProvider(AccountProviderSource::class, BindingScopeType.PROVIDER, Unit, ServiceBindings(2))
    }
}
