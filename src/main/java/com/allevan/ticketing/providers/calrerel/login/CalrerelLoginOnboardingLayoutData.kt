package com.allevan.ticketing.providers.calrerel.login

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

/**
 * The same fields as CalrerelLoginOnboardingData, but full page layout data is required in place
 * of optional analytics.
 */
@Serializable
data class CalrerelLoginOnboardingLayoutData(
    val apiUrl: String,
    val magicLink: String,
    val images: CalrerelLoginOnboardingData.Images,
    val onboardingPageLayoutData: OnboardingPageLayoutData,
) : SerializableModel<CalrerelLoginOnboardingLayoutData> {
    override fun valueSerializer(): KSerializer<CalrerelLoginOnboardingLayoutData> = Companion.serializer()
}
