package com.allevan.core.conditions

import conditions2.ConditionPredicate
import conditions2.ConditionSetEvaluator
import conditions2.ConditionSetObserver
import conditions2.MetadataConditionFactory
import modules.FeatureModule
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/** The condition engine and the core conditions, each predicate bound under its condition key. */
class ConditionsModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(ConditionSetEvaluator::class, PROVIDER, Unit) { _, _ -> ConditionSetObserver(MetadataConditionFactory()) }
        registrar.bind(ConditionPredicate::class, PROVIDER, PlatformCondition.key) { _, _ -> PlatformCondition() }
        registrar.bind(ConditionPredicate::class, PROVIDER, TimeCondition.key) { _, _ -> TimeCondition() }
        registrar.bind(ConditionPredicate::class, PROVIDER, MetadataQueryCondition.key) { _, _ -> MetadataQueryCondition() }
    }
}
