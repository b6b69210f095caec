/*
 * Implements AccountProvider on top of a ContentManagerHandle that is fetched from a Provider on
 * each getAccount call rather than being held. The handle's manager goes through e_2.L and k().
 * The resulting flow is then wrapped in a MappedFlow of kind 0, which collects it through an
 * AccountFlowCollector.
 */
package accountprovider.di;

import Aa.e_2;

import app.storage.ContentManagerHandle;

import com.allevan.lorroren.accountprovider.AccountProvider;

import di.container.Provider;

public final class AccountProviderImpl implements AccountProvider {
	public static final Companion Companion = new Companion();
	/**
	 * AccountProviderModule binds the singleton under this Key, so lookups and the binding share
	 * the same instance.
	 */
	public static final AccountProvider.Key key = new AccountProvider.Key();
	public final Provider<ContentManagerHandle> provider;

	public AccountProviderImpl(final Provider<ContentManagerHandle> provider) {
		this.provider = provider;
	}

	@Override // com.allevan.lorroren.accountprovider.AccountProvider
	public final MappedFlow getAccount() {
		// An empty array, so Provider.get is called with no construction arguments.
		Object[] objArr = new Object[0];
		return new MappedFlow(e_2.L(((ContentManagerHandle) Provider.get(this.provider, objArr)).manager).k().flow, 0);
	}

	public static final class Companion {
	}
}
