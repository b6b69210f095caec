/*
 * Holds serializable settings for an account profile widget: a provider, chosen by key with
 * optional comparable params, plus labelled keys to display, exposed as a ConditionValue.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.accountprovider.AccountProvider
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class AccountProfileWidgetParameters(
    val provider: Provider,
    val infoToDisplay: List<Info>,
) : ConditionValue<AccountProfileWidgetParameters> {

    override fun valueSerializer(): KSerializer<AccountProfileWidgetParameters> = Companion.serializer()

    @Serializable
    data class Info(
        val label: String,
        val key: String,
    )

    /**
     * Because params defaults to null, serialized input may leave it out.
     */
    @Serializable
    data class Provider(
        val key: AccountProvider.Key,
        val params: AccountProvider.AccountProviderComparable? = null,
    )
}
