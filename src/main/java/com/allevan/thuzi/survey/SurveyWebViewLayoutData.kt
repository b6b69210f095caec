/*
 * Serializable layout model carrying a url, the Analytics type shared with SurveyData, and a
 * RedirectionHash.
 */
package com.allevan.thuzi.survey

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import layoutmodel.LayoutModel

@Serializable
class SurveyWebViewLayoutData(
    override val url: String,
    val analytics: SurveyData.Analytics,
    val redirectionHash: RedirectionHash
) : LayoutModel<SurveyWebViewLayoutData> {

    /**
     * Supplies the generated serializer that the LayoutModel contract requires.
     */
    override fun valueSerializer(): KSerializer<SurveyWebViewLayoutData> = serializer()
}
