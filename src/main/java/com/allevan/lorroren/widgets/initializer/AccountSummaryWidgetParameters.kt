/*
 * Holds serializable parameters for an account-summary widget: which account provider to use, with
 * optional comparison parameters, and one button whose tap opens a route link and records an
 * analytics item name. The nested data classes are encoded through the generated serializers.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.accountprovider.AccountProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class AccountSummaryWidgetParameters(
    val provider: Provider,
    val button: Button
) : ConditionValue<AccountSummaryWidgetParameters> {

    /**
     * Exposes the plugin-generated serializer for this concrete type through the ConditionValue
     * interface.
     */
    override fun valueSerializer(): KSerializer<AccountSummaryWidgetParameters> = Companion.serializer()

    @Serializable
    data class Provider(
        val key: AccountProvider.Key,
        @Polymorphic val params: AccountProvider.AccountProviderComparable? = null
    )

    @Serializable
    data class Button(
        val title: String,
        val onTap: OnTap
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: Analytics
    )

    @Serializable
    data class Analytics(
        val itemName: String
    )
}
