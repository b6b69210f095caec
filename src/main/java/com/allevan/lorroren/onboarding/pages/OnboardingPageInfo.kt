/*
 * Describes one onboarding page by id, versioned key, optional raw JSON params and an optional
 * condition set. It serializes as a condition value and supplies its conditions as a provider.
 */
package com.allevan.lorroren.onboarding.pages

import com.allevan.core.conditions.ConditionSet
import conditions.ConditionProvider
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class OnboardingPageInfo(
    val id: String,
    val key: OnboardingPageKey,
    val params: JsonElement? = null,
    val conditionSet: ConditionSet? = null,
) : ConditionValue<OnboardingPageInfo>,
    ConditionProvider {
    override fun valueSerializer(): KSerializer<OnboardingPageInfo> = serializer()

    /**
     * Returns the stored set unchanged, or null when none was given.
     */
    override fun buildConditions(): ConditionSet? = conditionSet
}
