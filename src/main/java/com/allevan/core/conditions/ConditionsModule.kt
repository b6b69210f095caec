package com.allevan.core.conditions

import android.content.Context
import android.telephony.TelephonyManager
import app.storage.ContentManagerHandle
import com.allevan.core.localstorage.LocalStorageQueryCondition
import conditions2.ConditionPredicate
import conditions2.ConditionSetEvaluator
import conditions2.ConditionSetObserver
import conditions2.MetadataConditionFactory
import dependency.DependencyHelper
import modules.FeatureModule
import registration.BindingParams
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER

/** The condition engine and the core conditions, each predicate bound under its condition key. */
class ConditionsModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(ConditionSetEvaluator::class, PROVIDER, Unit) { _, _ -> ConditionSetObserver(MetadataConditionFactory()) }
        registrar.bind(ConditionPredicate::class, PROVIDER, PlatformCondition.key) { _, _ -> PlatformCondition() }
        registrar.bind(ConditionPredicate::class, PROVIDER, TimeCondition.key) { _, _ -> TimeCondition() }
        registrar.bind(ConditionPredicate::class, PROVIDER, MetadataQueryCondition.key) { _, _ -> MetadataQueryCondition() }
        // As LocalStorageModule's table (ProviderBindings kind 5) builds it: the local storage is looked up when the query runs.
        registrar.bind(ConditionPredicate::class, PROVIDER, LocalStorageQueryCondition.key) { scope, _ ->
            LocalStorageQueryCondition { DependencyHelper.unwrap((scope as BindingScope).get(ContentManagerHandle::class, Unit, BindingParams())) as ContentManagerHandle }
        }
        registrar.bind(ConditionPredicate::class, PROVIDER, AppVersionCondition.key) { _, _ -> AppVersionCondition(0) }
        registrar.bind(ConditionPredicate::class, PROVIDER, CarrierCondition.key) { _, _ ->
            val telephony = di.get<Context>().getSystemService("phone") as TelephonyManager
            CarrierCondition(telephony.simOperatorName ?: "")
        }
    }
}
