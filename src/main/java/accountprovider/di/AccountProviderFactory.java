/*
 * Serves as the singleton factory for AccountProvider: it checks that the scope and params are
 * non-null, forwards both to the wrapped DependencyBindings function, and casts the result to
 * AccountProvider.
 */
package accountprovider.di;

import app.bindings.DependencyBindings;

import com.allevan.lorroren.accountprovider.AccountProvider;

import scope.BindingScope;
import registration.BindingParams;

public final class AccountProviderFactory implements gd.Function2 {
	/**
	 * Typed as Function2 although built from DependencyBindings; the cast in invoke throws if that
	 * function returns anything that is not an AccountProvider.
	 */
	public final gd.Function2 function;

	public AccountProviderFactory(DependencyBindings dependencyBindings) {
		this.function = dependencyBindings;
	}

	@Override // gd.Function2
	public final Object invoke(Object obj, Object obj2) {
		BindingScope bindingScope = (BindingScope) obj;
		BindingParams bindingParams = (BindingParams) obj2;
		hd.Intrinsics.checkNotNullParameter(bindingScope, "$this$bindSingleton");
		hd.Intrinsics.checkNotNullParameter(bindingParams, "params");
		return (AccountProvider) this.function.invoke(bindingScope, bindingParams);
	}
}
