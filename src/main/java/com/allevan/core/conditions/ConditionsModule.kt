/*
 * Binds a ConditionSetObserver over a MetadataConditionFactory as the evaluator. Each core
 * condition is bound as ConditionPredicate, with its ConditionInfo.Key as the qualifier, so the
 * key a layout's condition names selects its predicate.
 */
package com.allevan.core.conditions

import android.content.Context
import android.telephony.TelephonyManager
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
        registrar.bind(ConditionPredicate::class, PROVIDER, AppVersionCondition.key) { _, _ -> AppVersionCondition(0) }
        // The operator name is read when this predicate is built, not at each check. "phone" is
        // the telephony service's name, and a null simOperatorName becomes "".
        registrar.bind(ConditionPredicate::class, PROVIDER, CarrierCondition.key) { _, _ ->
            val telephony = di.get<Context>().getSystemService("phone") as TelephonyManager
            CarrierCondition(telephony.simOperatorName ?: "")
        }
    }
}
