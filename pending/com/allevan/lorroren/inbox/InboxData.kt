package com.allevan.lorroren.inbox

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.topbar.TopBarData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializable.SerializableData

/**
 * Only statusBarColor, topBar and timezone have defaults; if any other key is missing, decoding
 * fails.
 */
@Serializable
data class InboxData(
    val statusBarColor: DefaultColors.StatusBar? = null,
    val topBar: TopBarData? = null,
    val inboxApiUrl: String,
    val emptyStateImage: String,
    val timezone: String? = null,
    val analytics: Analytics,
) : SerializableData<InboxData> {
    override fun dataSerializer(): KSerializer<InboxData> = serializer()

    /**
     * Also used by InboxLayoutData, so changing this changes both.
     */
    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
