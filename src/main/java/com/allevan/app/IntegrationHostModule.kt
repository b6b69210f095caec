package com.allevan.app

import androidx.lifecycle.ViewModel
import app.graphics.cache.ViewBindings
import calrerel.CalrerelConfig
import calrerel.CalrerelHttpClient
import app.storage.ContentManagerHandle
import modules.FeatureModule
import providers.Provider
import registry.ComponentRegistrar
import scope.BindingScope
import logging.warn
import scopes.BindingScopeType.PROVIDER

/**
 * Host bindings of the integration and ticketing parts until the first-commit modules that bind
 * them compile;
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
        // The ticketing API that CalrerelModule's ticket provider and login call (no file binds it), and the magic-link
        // command's dispatcher (no member called).
        registrar.bind(CalrerelConfig::class, PROVIDER, Unit) { _, _ -> CalrerelHttpClient(di.get(), storage) }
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
