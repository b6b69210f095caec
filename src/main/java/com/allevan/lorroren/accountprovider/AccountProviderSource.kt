package com.allevan.lorroren.accountprovider

/** Finds the [AccountProvider] bound under a key, given the widget's parameter. */
interface AccountProviderSource {
    fun resolve(key: AccountProvider.Key, parameter: AccountProvider.AccountProviderComparable?): AccountProvider?
}
