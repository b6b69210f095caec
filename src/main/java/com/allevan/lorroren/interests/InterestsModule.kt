/*
 * Registers the interests feature with the component registrar: one condition, the picker's view
 * model and the services its store sections resolve, and the interests onboarding page. Each
 * binding is either SINGLETON or PROVIDER. The condition and the onboarding page are bound under
 * their own keys; the rest are bound with Unit.
 */
package com.allevan.lorroren.interests

import activities.ContentActivitiesRepository
import app.interests.repository.InterestsRepository
import app.interests.store.InterestsStore
import app.layout.LayoutSupport
import app.settings.InterestsSettings
import app.storage.ContentManagerHandle
import app.viewstate.ViewStateHolder
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel
import conditions2.ConditionPredicate
import di.BindingProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import modules.FeatureModule
import onboardingfactory.OnboardingPageBase
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON

/**
 * The interests part of the interface kit: the "LorroRen.IsAnInterest" condition, as
 * app.bindings2.ServiceBindings(6) builds it, the interests picker's view model
 * (app.bindings2.DependencyBindings(6)) with what it resolves, and its onboarding page.
 */
class InterestsModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        // Any scope passed here that is not a BindingScope makes the cast throw. The condition
        // gets a BindingProvider for ContentManagerHandle over that scope, not a handle resolved
        // here.
        registrar.bind(ConditionPredicate::class, PROVIDER, IsAnInterestCondition.key) { scope, _ ->
            IsAnInterestCondition(BindingProvider(ContentManagerHandle::class, scope as BindingScope, Unit))
        }
        registrar.register(InterestsViewModel::class, PROVIDER, Unit, app.bindings2.DependencyBindings(6))
        // The repository gets a new MainScope and Dispatchers.Main each time this lambda runs.
        registrar.bind(InterestsRepository::class, SINGLETON, Unit) { _, _ -> object : InterestsRepository(MainScope(), Dispatchers.Main) {} }
        registrar.bind(InterestsStore::class, PROVIDER, Unit) { _, _ ->
            object : InterestsStore {
                // Recomputed on every call from all activities' tags, keeping first occurrences.
                // For example, activities tagged [a, b] and [b, c] give [a, b, c].
                override fun interests() = di.get<ContentActivitiesRepository>().activities().flatMap { it.tags }.distinct()
            }
        }
        registrar.bind(InterestsSettings::class, SINGLETON, Unit) { _, _ -> object : InterestsSettings {} }
        registrar.bind(ViewStateHolder::class, PROVIDER, Unit) { _, _ -> object : ViewStateHolder {} }
        registrar.bind(LayoutSupport::class, SINGLETON, Unit) { _, _ -> object : LayoutSupport {} }
        // Bound under the page's KEY, so the onboarding resolves it by that key.
        registrar.bind(OnboardingPageBase::class, PROVIDER, InterestsOnboardingPage.KEY) { _, _ -> InterestsOnboardingPage() }
    }
}
