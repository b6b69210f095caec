package com.allevan.lorroren.onboarding.pages.ui

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The onboarding page a screen is shown as: the page's id, what its page view reports, and its content as the content gives it. */
@Serializable
data class OnboardingPageLayoutData @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val analytics: OnboardingAnalytics? = null,
    @JvmField val content: JsonElement? = null,
) {
    /** The name the page's views are tracked under. */
    @Serializable
    data class OnboardingAnalytics(
        @JvmField val name: String,
    )
}
