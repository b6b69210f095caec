package com.allevan.lorroren.interests

import kotlinx.serialization.Serializable
import model.ConditionValue

/**
 * Only subtitle may be omitted; title and analytics are required when decoding.
 */
@Serializable
data class InterestsData(
    val title: String,
    val subtitle: String? = null,
    val analytics: Analytics,
) : ConditionValue<InterestsData> {

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
