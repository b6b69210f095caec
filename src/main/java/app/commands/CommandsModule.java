/*
 * Registers the command resolver and the command handler with the component registrar. Each is
 * keyed by its Kotlin class and uses a provider-scoped binding.
 */
package app.commands;

import app.badges.FeatureBindingFactory;

import app.bindings.DependencyBindings;

import scope.BindingScope;
import scopes.BindingScopeType;
import registry.ComponentRegistrar;

import modules.FeatureModule;

import com.allevan.lorroren.commands.CommandResolver;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

public final class CommandsModule implements FeatureModule
{
    @Override
    public final void install(final ComponentRegistrar registrar) {
        registrar.register(Reflection.getOrCreateKotlinClass(CommandResolver.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new FeatureBindingFactory(8));
        // Both registrations pass Unit as the third argument and give their factory the same
        // constructor argument, 8.
        registrar.register(Reflection.getOrCreateKotlinClass(CommandHandler.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new DependencyBindings(8));
    }
    
    @Override
    public final void bind(final BindingScope bindingScope) {
        // No command-specific binding happens here; all of it is delegated to the shared module
        // installer.
        FeatureModule.ModuleInstaller.install(bindingScope);
    }
}
