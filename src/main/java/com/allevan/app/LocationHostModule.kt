package com.allevan.app

import com.allevan.core.location.LocationRegionCondition
import com.allevan.core.location.LocationRegionProvider
import conditions2.ConditionPredicate
import conditions2.ProviderBinding
import functions.BinaryFunction
import modules.FeatureModule
import registration.BindingParams
import scope.BindingScope
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/**
 * Host bindings of the location part until com.allevan.core.location.LocationModule compiles (it
 * binds its store through app.bindings2.DependencyBindings(4), still pending): the region
 * condition, through the module's own provider. It goes when LocationModule comes in.
 */
@Suppress("UNCHECKED_CAST")
internal class LocationHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(ConditionPredicate::class, PROVIDER, LocationRegionCondition.conditionKey, ProviderBinding(LocationRegionProvider() as BinaryFunction<BindingScope, BindingParams, ConditionPredicate>))
    }
}
