package com.allevan.lorroren.editorial

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The editorial page route's params: the content file to show and the page's analytics name. */
@Serializable
data class EditorialPageData(
    @JvmField val fileName: String,
    @JvmField val analytics: Analytics,
) : ConditionValue<EditorialPageData> {
    override fun valueSerializer(): KSerializer<EditorialPageData> = serializer()

    @Serializable
    data class Analytics(val name: String)
}
