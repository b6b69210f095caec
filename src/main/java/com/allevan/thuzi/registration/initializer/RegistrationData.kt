package com.allevan.thuzi.registration.initializer

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The registration feature's params: the registration page's URL, and optionally the feature to
 * open once the attendee is activated, the page to navigate to, and the onboarding page shown as.
 */
@Serializable
data class RegistrationData(
    @JvmField val url: String,
    @JvmField val featureInfo: FeatureInfo? = null,
    @JvmField val navigation: String? = null,
    @JvmField val onboardingPage: OnboardingPageLayoutData? = null,
) : ConditionValue<RegistrationData> {
    override fun valueSerializer(): KSerializer<RegistrationData> = Companion.serializer()
}
