package com.allevan.app

import androidx.lifecycle.ViewModel
import app.graphics.cache.ViewBindings
import app.ticketing.TicketProvider
import calrerel.CalrerelConfig
import calrerel.CalrerelHttpClient
import com.allevan.ticketing.providers.calrerel.CalrerelProvider
import app.lorroren.ModuleBindings
import app.storage.ContentManagerHandle
import com.allevan.thuzi.conditions.CustomAnswerCondition
import com.allevan.thuzi.conditions.LocalStorageProvider
import com.allevan.thuzi.conditions.VirtualAccessCardCondition
import com.allevan.thuzi.conditions.VirtualAccessCardConditionProvider
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelLoggedInCondition
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelTicketsCondition
import conditions2.ConditionPredicate
import modules.FeatureModule
import providers.Provider
import registry.ComponentRegistrar
import scope.BindingScope
import logging.warn
import scopes.BindingFactory
import scopes.BindingScopeType.PROVIDER

/**
 * Host bindings of the integration and ticketing parts until the first-commit modules that bind
 * them compile: CalrerelModule binds its logged-in and tickets conditions through tables of other parts
 * (app.servicemanager.coroutines.ServiceBindings(5), app.lorroren.ModuleBindings(3));
 * the registration view model has no binding in the tree; no file binds the survey's attendee service.
 * app.badges.BadgesModule binds the badges' repository, directory, catalog, catalog provider, feature and
 * view model through its tables; it waits on one of them (BadgeStorageDefinitions, which needs app/closures'
 * JsonSerializerConfigurer), so here the same tables build what they can and the directory is built as that
 * table's kind 0 does.
 * Each goes when its module comes in.
 */
internal class IntegrationHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        val storage = Provider { di.get<ContentManagerHandle>() }
        registrar.bind(ConditionPredicate::class, PROVIDER, CalrerelLoggedInCondition.KEY, com.allevan.ticketing.providers.calrerel.CalrerelLoggedInConditionProvider(app.servicemanager.coroutines.ServiceBindings(5)))
        registrar.bind(ConditionPredicate::class, PROVIDER, CalrerelTicketsCondition.KEY, com.allevan.ticketing.providers.calrerel.CalrerelTicketsConditionProvider(ModuleBindings(3)))
        // CalrerelModule's ticket provider and the ticketing API it calls (no file binds it)
        registrar.bind(CalrerelConfig::class, PROVIDER, Unit) { _, _ -> CalrerelHttpClient(di.get(), storage) }
        registrar.bind(TicketProvider::class, PROVIDER, CalrerelProvider.KEY, app.binding.BindingFactory(7))
        // CalrerelModule's login: its view model, the member repository (bindingfactories.RepositoryFactory(5),
        // which no file holds), the login onboarding page and the magic-link command (commandfactories.CommandFactory(6),
        // whose magic-link case app.eventpass.ServiceBindings(6) builds); nothing binds the dispatcher it takes (no member called)
        registrar.bind(ViewModel::class, PROVIDER, showclixui.CalrerelViewModel::class.java, com.allevan.ticketing.providers.calrerel.CalrerelViewModelProvider(com.allevan.ticketing.providers.calrerel.CalrerelViewModelResolver()))
        registrar.bind(showclixrepository.CalrerelMemberRepository::class, PROVIDER, Unit) { _, _ -> showclixrepository.CalrerelMemberRepository(di.get()) }
        registrar.bind(onboardingfactory.OnboardingPageBase::class, PROVIDER, showclixui.CalrerelOnboardingPages.KEY) { _, _ -> showclixui.CalrerelOnboardingPages() }
        registrar.register(app.commands.CommandPredicate::class, PROVIDER, com.allevan.ticketing.providers.calrerel.login.CalrerelLoginMagicLinkCommand.commandKey, app.eventpass.ServiceBindings(6))
        registrar.bind(magiclink.MagicLinkDispatcher::class, scopes.BindingScopeType.SINGLETON, Unit) { _, _ -> object : magiclink.MagicLinkDispatcher {} }
        // The account deletion service's session and bindings (app.di2.FeatureProviders(0)): no file binds them.
        registrar.bind(app.bindings.BindingHelper::class, PROVIDER, Unit) { _, _ -> object : app.bindings.BindingHelper {} }
        registrar.register(data.BadgesRepository::class, PROVIDER, Unit, app.badges.BadgeFeatureDefinitions(0))
        registrar.bind(String::class, PROVIDER, "badges") { _, _ ->
            java.io.File(di.get<storage.StorageManager>().directoryFor(di.get<project.CurrentProjectTagProvider>().project), "thuzi/badges").path
        }
        registrar.register(data.BadgesCatalog::class, PROVIDER, Unit, app.badges.MixedBadgeDefinitions(0))
        registrar.register(data.BadgesCatalogProvider::class, PROVIDER, Unit, app.badges.CoreBindingFactory(0))
        ViewBindings.bind(registrar, com.allevan.thuzi.badges.initializer.BadgesFeatureInitializer.FEATURE_KEY, app.badges.FeatureBindingFactory(0) as Function2<scope.BindingScope, registration.BindingParams, Any?>)
        registrar.register(ViewModel::class, PROVIDER, app.badges.BadgesRepositoryImpl::class.java, app.badges.ProviderWrapper(app.badges.BadgesRepositoryProvider()))
        registrar.bind(attendee.AttendeeService::class, PROVIDER, Unit) { _, _ -> object : attendee.AttendeeService {} }
        registrar.bind(ViewModel::class, PROVIDER, Ub.RegistrationViewModel::class) { s, _ ->
            val remoteState = (s as BindingScope).resolve(app.remotestate.RemoteStateDispatcher::class, Unit, registration.BindingParams())
            Ub.RegistrationViewModel(di.get<app.registration2.RegistrationFileStore>("recipeOverride"), di.get(),
                if (remoteState.found) remoteState.value as app.remotestate.RemoteStateDispatcher
                else app.remotestate.RemoteStateDispatcher { s.logger.warn("No remote state dispatcher for ${it.key}") })
        }
    }
}
