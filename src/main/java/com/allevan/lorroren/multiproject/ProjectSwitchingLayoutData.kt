package com.allevan.lorroren.multiproject

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import layoutdata.LayoutData

/** The project switch: the project to switch to, the analytics of the screen and of the onboarding it is part of, and the onboarding page it is shown as. */
@Serializable
data class ProjectSwitchingLayoutData(
    val project: Project,
    val analytics: Analytics,
    val onboarding: Onboarding? = null,
    @JvmField val page: OnboardingPageLayoutData? = null,
) : LayoutData {
    override fun toJsonString(): String = Json.encodeToString(serializer(), this)

    @Serializable
    data class Project(val id: String, val details: Details)

    @Serializable
    data class Details(val name: String)

    @Serializable
    data class Analytics(val name: String, val title: String? = null)

    @Serializable
    data class Onboarding(val analytics: Analytics? = null)
}
