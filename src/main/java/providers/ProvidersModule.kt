package providers

import app.di.ServiceBinder
import app.servicemanager.coroutines.ServiceBindings
import app.ticketing.ProviderFactory
import com.allevan.lorroren.accountprovider.AccountProviderSource
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType
import scopes.BindingScopeType.PROVIDER

/**
 * The providers, as CoreServicesModule installs them: the factory that builds a ticket provider from
 * its info (ServiceBinder(5), ProviderResolver), which the tickets' view model and scan feature take,
 * and the source of account providers (ServiceBindings(2), an AccountProviderResolver over the app's
 * container), where the account widgets look it up (di.provider.ArgumentBoundProvider).
 */
class ProvidersModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.register(ProviderFactory::class, PROVIDER, Unit, ServiceBinder(5))
    }

    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bindProvider(AccountProviderSource::class, BindingScopeType.PROVIDER, Unit, ServiceBindings(2))
    }
}
