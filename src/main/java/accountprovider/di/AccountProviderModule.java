/*
 * Registers AccountProvider as a singleton. register builds DependencyBindings with argument 1,
 * wraps it in AccountProviderFactory, and binds that factory under AccountProviderImpl's key for
 * the AccountProvider class. initialize delegates the whole step to FeatureModule.ModuleInstaller.
 */
package accountprovider.di;

import app.bindings.DependencyBindings;

import com.allevan.lorroren.accountprovider.AccountProvider;

import registry.ComponentRegistrar;
import scopes.BindingScopeType;

public final class AccountProviderModule implements modules.FeatureModule {
	@Override // di.modules.FeatureModule
	public final void register(final ComponentRegistrar componentRegistrar) {
		hd.Intrinsics.checkNotNullParameter(componentRegistrar, "registrar");
		AccountProviderImpl.Companion.getClass();
		// The key is read from AccountProviderImpl rather than created here, so this binding and
		// any lookup by that key refer to the same object.
		AccountProvider.Key key = AccountProviderImpl.key;
		DependencyBindings dependencyBindings = new DependencyBindings(1);
		final AccountProviderFactory accountProviderFactory = new AccountProviderFactory(dependencyBindings);
		// The factory is only stored here; it runs later with the scope and params that the
		// registrar supplies when the singleton is resolved.
		componentRegistrar.bind(hd.Reflection.a.b(AccountProvider.class), BindingScopeType.SINGLETON, key, accountProviderFactory);
	}

	@Override // di.modules.FeatureModule
	public final void initialize(scope.BindingScope bindingScope) {
		modules.FeatureModule.ModuleInstaller.initialize(bindingScope);
	}
}
