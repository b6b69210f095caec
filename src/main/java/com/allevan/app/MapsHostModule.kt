package com.allevan.app

import app.di3.ProviderBindings
import app.widget.WidgetProvider
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/**
 * Host bindings of the maps part beside app.maps.MapsModule: the widget provider that the location
 * list's view model takes (LorroRenModule's, still pending).
 */
internal class MapsHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.register(WidgetProvider::class, PROVIDER, Unit, ProviderBindings(0))
    }
}
