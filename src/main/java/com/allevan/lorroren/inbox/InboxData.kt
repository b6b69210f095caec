/*
 * Carries inbox screen settings decoded by kotlinx.serialization, and returns its generated
 * serializer to callers of valueSerializer.
 */
package com.allevan.lorroren.inbox

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.topbar.TopBarData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableData

/**
 * Fields that default to null may be absent from the input; inboxApiUrl, emptyStateImage and
 * analytics have no default, so decoding fails without them.
 */
@Serializable
data class InboxData(
    @JvmField val statusBarColor: DefaultColors.StatusBar? = null,
    @JvmField val topBar: TopBarData? = null,
    @JvmField val inboxApiUrl: String,
    @JvmField val emptyStateImage: String,
    @JvmField val timezone: String? = null,
    @JvmField val analytics: Analytics,
) : SerializableData<InboxData> {
    override fun valueSerializer(): KSerializer<InboxData> = serializer()

    @Serializable
    data class Analytics(
        @JvmField val screenName: String,
    )
}
