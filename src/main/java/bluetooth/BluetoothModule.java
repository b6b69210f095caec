/*
 * Registers three Bluetooth bindings. BluetoothService is a singleton built by ServiceBindings.
 * BluetoothServiceImpl is a singleton that resolves to whatever the BluetoothService binding
 * yields. The permission condition predicate has PROVIDER scope and runs BluetoothServiceResolver,
 * then BluetoothServiceFactory, and finally constructs BluetoothComponent. resolveDependencies
 * resolves BluetoothService up front.
 */
package bluetooth;

import scopes.BindingScopeType;

import com.allevan.core.conditions.ConditionInfo;

import conditions2.ConditionPredicate;
import conditions2.ConditionProvider;

import dependency.DependencyHelper;

import app.binding.ServiceBindings;

import hd.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;

import modules.FeatureModule;

import registration.BindingParams;
import registry.ComponentRegistrar;

import scope.BindingScope;

public final class BluetoothModule implements FeatureModule {
    @Override
    public final void registerComponents(ComponentRegistrar componentRegistrar) {
        Intrinsics.checkNotNullParameter(componentRegistrar, "registrar");
        ServiceBindings serviceFactory = new ServiceBindings(3);
        Unit qualifier = Unit.INSTANCE;
        ReflectionFactory reflection = H_2.a;
        // Both Bluetooth bindings use the Unit qualifier, so later lookups by type with Unit find
        // these entries.
        componentRegistrar.register(reflection.getOrCreateKotlinClass(BluetoothService.class), BindingScopeType.SINGLETON, qualifier, serviceFactory);
        // The same service under its own type, a ServiceHandle that the service manager (app.servicemanager.coroutines.ServiceBindings(0)) switches.
        componentRegistrar.register(reflection.getOrCreateKotlinClass(BluetoothServiceImpl.class), BindingScopeType.SINGLETON, qualifier,
                (Function2<Object, Object, Object>) (scope, params) -> DependencyHelper.unwrap(((BindingScope) scope).resolve(H_2.a.getOrCreateKotlinClass(BluetoothService.class), Unit.INSTANCE, new BindingParams(new Object[0]))));
        BluetoothComponent.Companion.getClass();
        ConditionInfo.Key permissionsKey = BluetoothComponent.permissionsKey;
        BluetoothServiceFactory factory = BluetoothServiceFactory.INSTANCE;
        BluetoothServiceFactory factoryAgain = BluetoothServiceFactory.INSTANCE;
        BluetoothServiceResolver resolver = new BluetoothServiceResolver();
        // The condition is created lazily: the resolver runs only when the permissions key is
        // resolved, not during registration.
        ConditionProvider provider = new ConditionProvider((Function2) resolver);
        componentRegistrar.register(reflection.getOrCreateKotlinClass(ConditionPredicate.class), BindingScopeType.PROVIDER, permissionsKey, provider);
    }

    @Override
    public final void resolveDependencies(BindingScope bindingScope) {
        Intrinsics.checkNotNullParameter(bindingScope, "resolver");
        // The result is discarded; the call exists so the BluetoothService binding is resolved
        // during dependency setup rather than at its first use.
        DependencyHelper.unwrap(bindingScope.resolve(H_2.a.getOrCreateKotlinClass(BluetoothService.class), Unit.INSTANCE, new BindingParams(new Object[0])));
    }
}
