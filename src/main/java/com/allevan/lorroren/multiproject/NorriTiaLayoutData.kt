package com.allevan.lorroren.multiproject

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import layoutdata.LayoutData

/** The project switcher: the projects to choose from, the analytics of the screen and of the onboarding it is part of, and the onboarding page it is shown as. */
@Serializable
data class NorriTiaLayoutData(
    val projects: List<Project>,
    val analytics: Analytics? = null,
    val onboarding: Onboarding? = null,
    @JvmField val onboardingPage: OnboardingPageLayoutData? = null,
) : LayoutData, ConditionValue<NorriTiaLayoutData> {
    override fun toJsonString(): String = Json.encodeToString(serializer(), this)

    override fun valueSerializer(): KSerializer<NorriTiaLayoutData> = serializer()

    @Serializable
    data class Project(
        val projectId: String,
        val logoImage: LogoImage,
        val dates: Dates? = null,
        val disclaimerString: String? = null,
    )

    @Serializable
    data class LogoImage(val darkThemeUrl: String? = null)

    /** ISO date-times. */
    @Serializable
    data class Dates(val start: String? = null, val end: String? = null)

    @Serializable
    data class Analytics(val screenName: String, val category: String? = null)

    @Serializable
    data class Onboarding(val analytics: Analytics? = null)
}
