/*
 * Registers a singleton binding for RemoteStateDispatcher that is built by ServiceFactory with id
 * 0, and leaves scope setup to the FeatureModule defaults.
 */
package app.remotestate;

import kotlin.Unit;
import hd.Reflection;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

/**
 * Registers the CMS remote state dispatcher as a singleton {@link RemoteStateDispatcher}.
 */
public final class RemoteStateModule implements FeatureModule {
    @Override
    public final void register(final ComponentRegistrar registrar) {
        ServiceFactory factory = new ServiceFactory(0);
        Unit qualifier = Unit.INSTANCE;
        // The key is the interface's Kotlin class with Unit.INSTANCE as qualifier, not the
        // concrete dispatcher class.
        registrar.bind(Reflection.a.getOrCreateKotlinClass(RemoteStateDispatcher.class), BindingScopeType.SINGLETON, qualifier, factory);
    }

    @Override
    public final void configure(final BindingScope scope) {
        FeatureModule.Defaults.configure(scope);
    }
}
