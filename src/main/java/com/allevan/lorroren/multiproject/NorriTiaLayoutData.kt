package com.allevan.lorroren.multiproject

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import layoutdata.LayoutData

/** The project switcher: the projects to choose from, and the analytics of the screen and of the onboarding it is part of. */
@Serializable
data class NorriTiaLayoutData(
    val projects: List<Project>,
    val analytics: Analytics? = null,
    val onboarding: Onboarding? = null,
) : LayoutData {
    override fun toJsonString(): String = Json.encodeToString(serializer(), this)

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
