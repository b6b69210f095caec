package providers

import app.di.ServiceBinder
import app.ticketing.ProviderFactory
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/**
 * The ticket providers, as CoreServicesModule installs them: the factory that builds a provider from
 * its info (ServiceBinder(5), ProviderResolver), which the tickets' view model and scan feature take.
 */
class ProvidersModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.register(ProviderFactory::class, PROVIDER, Unit, ServiceBinder(5))
    }
}
