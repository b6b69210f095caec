/*
 * Serializable name-and-version key for an onboarding page; as a data class, two keys are equal
 * only when both fields match.
 */
package com.allevan.lorroren.onboarding.pages

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingPageKey(
    val name: String,
    val version: Int,
) : ConditionValue<OnboardingPageKey> {
    override fun valueSerializer(): KSerializer<OnboardingPageKey> = serializer()
}
