package com.allevan.app

import app.di3.ProviderBindings
import app.widget.WidgetProvider
import modules.FeatureModule
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER
import vb.RecipeOverride

/**
 * Host bindings of the maps part beside app.maps.MapsModule: the widget provider that the location
 * list's view model takes (LorroRenModule's, still pending). At start it reads the shipped maps
 * content into the repository through the maps recipe's override that MapsModule binds, as no
 * first-commit file runs the content recipes.
 */
internal class MapsHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.register(WidgetProvider::class, PROVIDER, Unit, ProviderBindings(0))
    }

    override fun initialize(scope: BindingScope) {
        di.get<RecipeOverride>("recipeOverride").apply()
    }
}
