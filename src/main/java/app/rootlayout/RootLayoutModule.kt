package app.rootlayout

import com.allevan.lorroren.rootview.RootViewConfiguration
import conditions2.ConditionSetEvaluator
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import modules.FeatureModule
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingTemplatesRepository
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON
import app.storage.ContentManagerHandle
import com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition
import conditions2.ConditionPredicate
import di.BindingProvider
import scope.BindingScope

/**
 * The root layout: its manager, the state it publishes, the onboarding templates and the root view
 * configuration, which their recipes read from the content.
 */
class RootLayoutModule : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        registrar.bind(RootLayoutState::class, SINGLETON, Unit) { _, _ -> RootLayoutState() }
        registrar.bind(OnboardingTemplatesRepository::class, SINGLETON, Unit) { _, _ -> ConcreteOnboardingTemplatesRepository() }
        registrar.bind(RootViewConfigurationManager::class, SINGLETON, Unit) { _, _ -> RootViewConfigurationManager() }
        // The recipes of the onboarding templates and the root view configuration (the templates first, as the root layout reads them when it follows the configuration).
        registrar.bind(OnboardingRecipe::class, PROVIDER, "recipe") { _, _ -> OnboardingRecipe(get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository) }
        registrar.bind(RootViewRecipe::class, PROVIDER, "recipe") { _, _ -> RootViewRecipe(get()) }
        // The configuration flow that the router (app.di3.DependencyDefinition(1)) takes.
        registrar.bind(Fe.m0_2::class, SINGLETON, Unit) { _, _ ->
            object : Fe.m0_2<RootViewConfiguration?>, StateFlow<RootViewConfiguration?> by get<RootViewConfigurationManager>().configurationFlow {}
        }
        registrar.bind(RootLayoutSource::class, SINGLETON, Unit) { _, _ ->
            ConcreteRootLayoutManager(get(), get(), get(), get(), get(), get<ConditionSetEvaluator>(), get<CoroutineScope>("singleThreadScope"))
        }
        // The onboarding pages' condition, as app.badges.BadgeFeatureDefinitions(2) builds it.
        registrar.bind(ConditionPredicate::class, PROVIDER, OnboardingPageCompletionCondition.pageCompletionKey) { scope, _ ->
            OnboardingPageCompletionCondition(BindingProvider(ContentManagerHandle::class, scope as BindingScope, Unit))
        }
        // The ad onboarding page's kind, under its page key, as app.bindings.DependencyBindings(6) builds it.
        registrar.register(onboardingfactory.OnboardingPageBase::class, PROVIDER, com.allevan.lorroren.onboarding.ads.AdOnboardingPage.PAGE_KEY, app.bindings.DependencyBindings(6))
        // The main action card page's kind, under its page key (no table in the tree builds it).
        registrar.bind(onboardingfactory.OnboardingPageBase::class, PROVIDER, app.onboarding.MainActionCardProvider.PAGE_KEY) { _, _ -> app.onboarding.MainActionCardProvider() }
        // The project switcher's page kind, under its page key (no file of the first commit names one).
        registrar.bind(onboardingfactory.OnboardingPageBase::class, PROVIDER, com.allevan.lorroren.multiproject.ProjectSwitcherOnboardingPage.KEY) { _, _ -> com.allevan.lorroren.multiproject.ProjectSwitcherOnboardingPage() }
    }
}
