package com.allevan.lorroren.onboarding.maincard

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The main action card page's params: its title, text and background image, its main and skip buttons, its analytics. */
@Serializable
data class MainActionCardData(
    @JvmField val title: String? = null,
    @JvmField val text: String? = null,
    @JvmField val backgroundImage: String? = null,
    @JvmField val mainButton: MainActionCardDataActionButton? = null,
    @JvmField val skipButton: MainActionCardDataActionButton? = null,
    @JvmField val analytics: OnboardingPageLayoutData.OnboardingAnalytics? = null,
) : ConditionValue<MainActionCardData> {
    override fun valueSerializer(): KSerializer<MainActionCardData> = serializer()
}

/** A button of the card: its title, and the action its tap performs (none: the onboarding only goes on). */
@Serializable
data class MainActionCardDataActionButton(
    @JvmField val title: String,
    @JvmField val action: Action? = null,
) {
    /** Opens the route (a route link or a JSON route). */
    @Serializable
    data class Action(@JvmField val route: String)
}

/** What the card's layout shows, and the onboarding page it is. */
@Serializable
data class MainActionCardLayoutData(
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val backgroundImage: String?,
    @JvmField val mainButton: MainActionCardDataActionButton?,
    @JvmField val skipButton: MainActionCardDataActionButton?,
    @JvmField val page: OnboardingPageLayoutData,
)
