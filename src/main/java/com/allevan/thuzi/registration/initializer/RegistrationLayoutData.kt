package com.allevan.thuzi.registration.initializer

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** What the registration screen shows: its page's URL, where it was opened from and where it goes once activated. */
@Serializable
data class RegistrationLayoutData(
    @JvmField val url: String,
    @JvmField val redirectionHash: RedirectionHash,
    @JvmField val route: Route,
    @JvmField val featureInfo: FeatureInfo? = null,
    @JvmField val navigation: String? = null,
    @JvmField val onboardingPage: OnboardingPageLayoutData? = null,
) : ConditionValue<RegistrationLayoutData> {
    /** Names the screen in log lines. */
    @Transient
    @JvmField
    val identifier: String = "${redirectionHash.featureKey.name}(${redirectionHash.identifier})"

    override fun valueSerializer(): KSerializer<RegistrationLayoutData> = Companion.serializer()

    /** The link the screen is opened by, as its page views report it. */
    @Serializable
    data class Route(val deeplink: String)

    /** The analytics of the feature opened once activated, in its params. */
    @Serializable
    data class Params(@JvmField val analytics: Analytics? = null) {
        @Serializable
        data class Analytics(@JvmField val metadata: String? = null)
    }
}
