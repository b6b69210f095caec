/*
 * Serializable tab entry that carries a microsite URL, its analytics data and a redirection hash,
 * reusing the Analytics type nested in MicrositeData.
 */
package com.allevan.thuzi.microsite

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.settings.tabs.NamedTabItem

@Serializable
internal class MicrositeLayoutData(
    val url: String,
    val analytics: MicrositeData.Analytics,
    val redirectionHash: RedirectionHash,
) : NamedTabItem<MicrositeLayoutData> {

    override fun valueSerializer(): KSerializer<MicrositeLayoutData> = Companion.serializer()

    /**
     * The URL itself serves as the tab's label.
     */
    override fun getLabel(): String = url
}
