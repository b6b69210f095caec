/*
 * Serializable condition value that pairs the interests title, subtitle and the shared
 * InterestsData.Analytics with optional onboarding page layout data.
 */
package com.allevan.lorroren.interests

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class InterestsLayoutData(
    val title: String,
    val subtitle: String?,
    val analytics: InterestsData.Analytics,
    @JvmField val onboardingPageLayoutData: OnboardingPageLayoutData?,
) : ConditionValue<InterestsLayoutData> {
    /**
     * Hands back the generated serializer for this exact type.
     */
    override fun valueSerializer(): KSerializer<InterestsLayoutData> = serializer()
}
