/*
 * Plugs a set of feature modules into the container and runs start-up work once resolution is
 * possible. register adds ten other feature modules, then binds ComponentFactory as a singleton
 * built by DependencyBindings(0). onStart resolves the content manager handle and stores a device
 * session keyed by the device id when no current session exists. It then resolves StartupTask and
 * discards the result.
 */
package app.bindings;

import sessions.SessionStore;

import accountprovider.di.AccountProviderModule;

import app.badges.BadgesModule;
import app.di2.AccountDeletionModule;
import app.eventpass.EventPassModule;

import extras.ExtrasModule;

import startup.StartupTask;

import com.allevan.thuzi.conditions.CustomConditionsModule;
import com.allevan.thuzi.fanscan.FanscanModule;
import com.allevan.thuzi.microsite.MicrositeModule;
import com.allevan.thuzi.models.DeviceSession;
import com.allevan.thuzi.registration.RegistrationModule;
import com.allevan.thuzi.survey.SurveyModule;

import internal.Checks;
import internal.Reflection;

import app.storage.ContentManagerHandle;

import dependency.DependencyHelper;

import modules.FeatureModule;

import qualifiers.DefaultQualifier;

import registration.BindingParams;
import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

public final class IntegrationModule implements FeatureModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override // modules.FeatureModule
    public final void register(ComponentRegistrar componentRegistrar) {
        Checks.checkParameter(componentRegistrar, "registrar");
        componentRegistrar.register(new RegistrationModule());
        componentRegistrar.register(new MicrositeModule());
        componentRegistrar.register(new FanscanModule());
        componentRegistrar.register(new BadgesModule());
        componentRegistrar.register(new EventPassModule());
        componentRegistrar.register(new ExtrasModule());
        componentRegistrar.register(new CustomConditionsModule());
        componentRegistrar.register(new SurveyModule());
        componentRegistrar.register(new AccountDeletionModule());
        componentRegistrar.register(new AccountProviderModule());
        // Factory index 0 selects the DependencyBindings branch that resolves ScopeFactory and has
        // it create the ComponentFactory.
        componentRegistrar.bind(Reflection.factory.classOf(ComponentFactory.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, new DependencyBindings(0));
    }

    @Override // modules.FeatureModule
    public final void onStart(BindingScope bindingScope) {
        Checks.checkParameter(bindingScope, "resolver");
        // The handle's state supplies the session store below, and its account supplies the device
        // id.
        ContentManagerHandle contentManagerHandle = (ContentManagerHandle) DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.classOf(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
        // stores a device session when none is present yet
        if (SessionStore.of(contentManagerHandle.state).sessions().current.get() == null) {
            // The session uses the account snapshot's device id and 0 as its second argument; the
            // null check above keeps a repeated onStart from replacing a session that is already
            // current.
            SessionStore.of(contentManagerHandle.state).sessions().put(new DeviceSession(contentManagerHandle.account.snapshot().device.id(), 0));
        }
        // The resolved StartupTask is not kept, so this call is made only for what resolving that
        // binding does.
        DependencyHelper.unwrap(bindingScope.resolve(Reflection.factory.classOf(StartupTask.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
    }
}
