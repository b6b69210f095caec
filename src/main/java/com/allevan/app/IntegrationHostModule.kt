package com.allevan.app

import androidx.lifecycle.ViewModel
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
        registrar.bind(attendee.AttendeeService::class, PROVIDER, Unit) { _, _ -> object : attendee.AttendeeService {} }
        registrar.bind(ViewModel::class, PROVIDER, Ub.RegistrationViewModel::class) { s, _ ->
            val remoteState = (s as BindingScope).resolve(app.remotestate.RemoteStateDispatcher::class, Unit, registration.BindingParams())
            Ub.RegistrationViewModel(di.get<app.registration2.RegistrationFileStore>("recipeOverride"), di.get(),
                if (remoteState.found) remoteState.value as app.remotestate.RemoteStateDispatcher
                else app.remotestate.RemoteStateDispatcher { s.logger.warn("No remote state dispatcher for ${it.key}") })
        }
    }
}
