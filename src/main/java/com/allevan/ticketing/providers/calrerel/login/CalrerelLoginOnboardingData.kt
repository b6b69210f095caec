package com.allevan.ticketing.providers.calrerel.login

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

/**
 * Onboarding config for Calrerel login. Only analytics has a default, so it may be absent from the
 * JSON; every other field is required.
 */
@Serializable
data class CalrerelLoginOnboardingData(
    val apiUrl: String,
    val magicLink: String,
    val images: Images,
    val analytics: OnboardingPageLayoutData.OnboardingAnalytics? = null,
) : SerializableModel<CalrerelLoginOnboardingData> {
    override fun valueSerializer(): KSerializer<CalrerelLoginOnboardingData> = Companion.serializer()

    @Serializable
    data class Images(
        val enterEmail: String,
        val emailSent: String,
    )
}
