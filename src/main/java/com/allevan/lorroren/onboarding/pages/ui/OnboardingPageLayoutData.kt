package com.allevan.lorroren.onboarding.pages.ui

import kotlinx.serialization.Serializable

/** The onboarding page a screen is shown as: the page's id and what its page view reports. */
@Serializable
data class OnboardingPageLayoutData(
    @JvmField val id: String,
    @JvmField val analytics: OnboardingAnalytics? = null,
) {
    /** The name the page's views are tracked under. */
    @Serializable
    data class OnboardingAnalytics(
        @JvmField val name: String,
    )
}
