/*
 * Carries the same inbox settings plus a redirectionHash, reuses InboxData.Analytics, and returns
 * its own generated serializer through valueSerializer.
 */
package com.allevan.lorroren.inbox

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.topbar.TopBarData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableData

/**
 * Unlike in InboxData, statusBarColor and timezone have no default here, so under default Json
 * settings their keys must be present even when the value is null.
 */
@Serializable
data class InboxLayoutData(
    val statusBarColor: DefaultColors.StatusBar?,
    val topBar: TopBarData? = null,
    val inboxApiUrl: String,
    val emptyStateImage: String,
    val timezone: String?,
    val analytics: InboxData.Analytics,
    val redirectionHash: RedirectionHash,
) : SerializableData<InboxLayoutData> {
    override fun valueSerializer(): KSerializer<InboxLayoutData> = serializer()
}
