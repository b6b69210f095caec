/*
 * Serializable default locale plus list of locales, usable as a condition value that hands back
 * its own generated serializer.
 */
package com.allevan.core.localization.recipe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class LocalizationConfiguration(
    val defaultLocale: String,
    val locales: List<String>
) : ConditionValue<LocalizationConfiguration> {

    override fun valueSerializer(): KSerializer<LocalizationConfiguration> = serializer()
}
