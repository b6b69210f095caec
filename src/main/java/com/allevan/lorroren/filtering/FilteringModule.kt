package com.allevan.lorroren.filtering

import app.di3.ProviderBindings
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/** The lists' filtering: a new handler per list, from the mode and active filters it is resolved with (ProviderBindings(4)). */
class FilteringModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.register(FilteringHandler::class, PROVIDER, Unit, ProviderBindings(4))
    }
}
