/*
 * Defines the account provider contract: a serializable identifying key, a string-map account
 * record, and a getAccount call returning a MappedFlow.
 */
package com.allevan.lorroren.accountprovider

import condition.ConditionValue
import accountprovider.di.MappedFlow
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

interface AccountProvider {
    interface AccountProviderComparable : ConditionValue<AccountProviderComparable>

    @Serializable
    data class Key(
        @Required val name: String = "Thuzi.AccountProvider",
        @Required val version: Int = 1,
    )

    data class AccountInfo(
        val info: Map<String, String>,
    )

    fun getAccount(): MappedFlow
}
