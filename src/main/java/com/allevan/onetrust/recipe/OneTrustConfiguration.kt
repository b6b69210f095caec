package com.allevan.onetrust.recipe

import condition.ConditionValue as EventSchemeRecipeDataType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * OneTrust configuration: where consent is stored, the Android domain identifier,
 * the consent groups, and for each aspect of the app the group it requires.
 */
@Serializable
public data class OneTrustConfiguration(
    val storageLocation: String,
    val androidDomainIdentifier: String,
    val groups: Map<String, String>,
    val aspects: Map<String, AspectInfo>,
) : EventSchemeRecipeDataType<OneTrustConfiguration> {

    /**
     * Returns the serializer that kotlinx.serialization generates for this class, which
     * EventSchemeRecipeDataType requires.
     */
    override fun valueSerializer(): KSerializer<OneTrustConfiguration> = Companion.serializer()

    @Serializable
    data class AspectInfo(
        val group: String,
    )
}
