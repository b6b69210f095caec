package com.allevan.lorroren.editorial

import app.settings.tabs.NamedTabItem
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import webpage.WebPageData

/** What the editorial page shows: the resolved page URL, its analytics and its redirection. */
@Serializable
data class EditorialPageLayoutData(
    override val url: String,
    val analytics: EditorialPageData.Analytics,
    val redirectionHash: RedirectionHash,
) : NamedTabItem<EditorialPageLayoutData>, WebPageData {
    override fun valueSerializer(): KSerializer<EditorialPageLayoutData> = serializer()

    override fun getLabel(): String = analytics.name

    // Written out: a Kotlin class can't reach ConditionValue's defaults through the Java NamedTabItem.
    override fun getModelDefaults(): Json = Json

    override fun toJsonString(): String = Json.encodeToString(serializer(), this)
}
