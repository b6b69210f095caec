/*
 * Wires the notification-permission feature into the dependency registrar. registerProviders makes
 * three registrations: NotificationPermissions as a singleton built by PermissionServiceProvider,
 * a ConditionPredicate under NotificationPermissionCondition.KEY built by
 * NotificationPermissionConditionProvider, and a CommandPredicate under the settings command's key
 * built from a Context and NotificationPermissions. The condition and command factories request
 * NotificationPermissions with the same Unit qualifier under which the singleton is registered.
 */
package notification.permission.di;

import scope.BindingScope;
import scopes.BindingScopeType;
import com.allevan.core.conditions.ConditionInfo;
import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition;
import conditions2.ConditionPredicate;
import conditions2.ProviderBinding;
import modules.FeatureModule;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import internal.ReflectionFactory;
import kotlin.Unit;
import notifications.NotificationPermissions;
import notificationsettings.NotificationSettingsCommand;
import registry.ComponentRegistrar;

/**
 * Registers two bindings: the notification-permission condition as a ConditionPredicate under
 * NotificationPermissionCondition.KEY, and NotificationPermissions as a singleton.
 */
public final class NotificationPermissionModule implements FeatureModule {
    @Override
    public final void installModule(BindingScope bindingScope) {
        // Scope installation adds nothing of its own and defers to the interface's default
        // implementation.
        FeatureModule.DefaultImpls.installModule(bindingScope);
    }

    @Override
    public final void registerProviders(ComponentRegistrar componentRegistrar) {
        Intrinsics.checkNotNullParameter(componentRegistrar, "registrar");
        NotificationPermissionCondition.Companion.getClass();
        // The condition binding is registered under this key rather than the Unit qualifier used
        // for the singleton.
        ConditionInfo.Key conditionKey = NotificationPermissionCondition.KEY;
        NotificationPermissionConditionReference conditionReference = NotificationPermissionConditionReference.INSTANCE;
        NotificationPermissionConditionReference conditionConstructor = NotificationPermissionConditionReference.INSTANCE;
        Function2 conditionProvider = new NotificationPermissionConditionProvider();
        // The condition factory is wrapped in a ProviderBinding, while the two later registrations
        // pass their factories directly.
        ProviderBinding providerBinding = new ProviderBinding(conditionProvider);
        ReflectionFactory factory = Reflection.factory;
        // Uses the PROVIDER scope type, unlike the SINGLETON type used for NotificationPermissions
        // below.
        componentRegistrar.register(factory.getOrCreateKotlinClass(ConditionPredicate.class), BindingScopeType.PROVIDER, conditionKey, providerBinding);
        PermissionServiceReference serviceReference = PermissionServiceReference.INSTANCE;
        PermissionServiceReference serviceConstructor = PermissionServiceReference.INSTANCE;
        PermissionServiceProvider serviceProvider = new PermissionServiceProvider();
        Unit qualifier = Unit.INSTANCE;
        // Registered as a singleton under the Unit qualifier, matching the qualifier every factory
        // in this file uses to fetch NotificationPermissions.
        componentRegistrar.register(factory.getOrCreateKotlinClass(NotificationPermissions.class), BindingScopeType.SINGLETON, qualifier, serviceProvider);
        // The command that opens the notification settings, through the same service.
        componentRegistrar.register(factory.getOrCreateKotlinClass(app.commands.CommandPredicate.class), BindingScopeType.PROVIDER, NotificationSettingsCommand.settingsCommand.getKey(),
                (Function2) (scope, params) -> new NotificationSettingsCommand(
                        (android.content.Context) dependency.DependencyHelper.unwrap(((BindingScope) scope).get(factory.getOrCreateKotlinClass(android.content.Context.class), Unit.INSTANCE, new registration.BindingParams(new Object[0]))),
                        (NotificationPermissions) dependency.DependencyHelper.unwrap(((BindingScope) scope).get(factory.getOrCreateKotlinClass(NotificationPermissions.class), Unit.INSTANCE, new registration.BindingParams(new Object[0])))));
    }
}
