package com.allevan.lorroren.interests

import app.storage.ContentManagerHandle
import conditions2.ConditionPredicate
import di.BindingProvider
import modules.FeatureModule
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER

/** The interests part of the interface kit: the "LorroRen.IsAnInterest" condition, as app.bindings2.ServiceBindings(6) builds it. */
class InterestsModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(ConditionPredicate::class, PROVIDER, IsAnInterestCondition.key) { scope, _ ->
            IsAnInterestCondition(BindingProvider(ContentManagerHandle::class, scope as BindingScope, Unit))
        }
    }
}
