package com.allevan.lorroren.tabBar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import com.allevan.lorroren.navigation.layout.RedirectionHash
import condition.ConditionValue as SerializableModel

@Serializable
data class TabBarLayoutData(
    /** default tab to open */
    val defaultTabIndex: Int,
    /** track metadata */
    val trackMetadata: Boolean?,
    /** The items displayed in the tab bar */
    val items: List<TabBarData.Item>,
    /** redirections when the tab bar layout is pushed in a stack as a layout */
    val redirectionHash: RedirectionHash,
) : SerializableModel<TabBarLayoutData> {
    /**
     * Returns the plugin-generated serializer, so code holding only the SerializableModel
     * interface can still encode and decode this type.
     */
    override fun valueSerializer(): KSerializer<TabBarLayoutData> = Companion.serializer()

    /** Whether the tab bar sets the current tab's name in the analytics parameters. */
    val shouldNotifyAnalytics: Boolean? get() = trackMetadata
}
