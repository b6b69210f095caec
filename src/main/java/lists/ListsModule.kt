package lists

import androidx.lifecycle.ViewModel
import app.di2.ServiceProviders
import app.filter.FilterViewModel
import app.filter.StageListViewModel
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/**
 * The lists' view models, each bound as a ViewModel under its class: the project switcher's filter
 * (the selected project tag, which NorriTiaFragment reads) and the stage list's (app.di2.ServiceProviders(1)).
 */
class ListsModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(ViewModel::class, PROVIDER, FilterViewModel::class) { _, _ -> FilterViewModel(di.get(), di.get()) }
        registrar.register(ViewModel::class, PROVIDER, StageListViewModel::class, ServiceProviders(1))
    }
}
