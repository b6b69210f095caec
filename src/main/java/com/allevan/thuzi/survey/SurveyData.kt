/*
 * Serializable survey payload pairing a url with analytics holding a screen name and item id.
 */
package com.allevan.thuzi.survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as JsonModel

@Serializable
class SurveyData(
    @JvmField val url: String,
    @JvmField val analytics: Analytics,
) : JsonModel<SurveyData> {

    /**
     * Returns the plugin-generated serializer, letting JsonModel code encode this type.
     */
    override fun valueSerializer(): KSerializer<SurveyData> = serializer()

    @Serializable
    class Analytics(val screenName: String, val itemId: String)
}
