package com.allevan.lorroren.multiproject

import app.norritia.NorriTiaFragment
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import condition.ConditionValue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboardingfactory.OnboardingPageBase

/** The project switcher as an onboarding page: its params ([NorriTiaLayoutData]) become the switcher, shown as the page [KEY] names. */
class ProjectSwitcherOnboardingPage : OnboardingPageBase() {
    override fun parseParams(params: JsonElement): ConditionValue<*> =
        di.get<Json>().decodeFromJsonElement(NorriTiaLayoutData.serializer(), params)

    override fun createLayout(params: ConditionValue<*>, pageId: String): NorriTiaFragment {
        val data = params as NorriTiaLayoutData
        val analytics = data.onboarding?.analytics?.let { OnboardingPageLayoutData.OnboardingAnalytics(it.screenName) }
        return NorriTiaFragment(data.copy(onboardingPage = OnboardingPageLayoutData(pageId, analytics)))
    }

    // As the switch it leads to, which can't be cancelled.
    override fun isSkippable() = false

    companion object {
        @JvmField
        val KEY = OnboardingPageKey("LorroRen.OnboardingPage.ProjectSwitcher", 1)
    }
}
