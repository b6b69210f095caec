/*
 * Registers one singleton binding keyed by NotificationRegistrarApi, built by ServiceBinder kind
 * 0, and hands each bound scope to FeatureModule.ModuleInstaller.install.
 */
package app.di;

import app.notification.registration.NotificationRegistrarApi;

import qualifiers.DefaultQualifier;

import hd.H_2;
import hd.m_2;

import scopes.BindingScopeType;

import scope.BindingScope;

import modules.FeatureModule;

import registry.ComponentRegistrar;

public final class AccountDeletionModule implements FeatureModule {
    @Override
    public final void registerComponents(ComponentRegistrar registrar) {
        m_2.e(registrar, "registrar");
        // Kind 0 selects the branch of ServiceBinder.o that constructs a NotificationRegistrar.
        registrar.register(H_2.a.b(NotificationRegistrarApi.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, new ServiceBinder(0));
    }

    @Override
    public final void onBind(BindingScope scope) {
        FeatureModule.ModuleInstaller.install(scope);
    }
}
