/*
 * parseParams and createLayout are meant to be called in that order. parseParams decodes a page's
 * JSON params into InterestsData with the Json instance from di. createLayout then takes that
 * value, with the page id, and builds the picker fragment.
 */
package com.allevan.lorroren.interests

import app.interests.onboarding.InterestsFragment
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import condition.ConditionValue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboardingfactory.OnboardingPageBase

/** The interests picker as an onboarding page: its params ([InterestsData]) become the picker, shown as the page [KEY] names. */
class InterestsOnboardingPage : OnboardingPageBase() {
    override fun parseParams(params: JsonElement): ConditionValue<*> =
        di.get<Json>().decodeFromJsonElement(InterestsData.serializer(), params)

    override fun createLayout(params: ConditionValue<*>, pageId: String): InterestsFragment {
        // Params decoded by any other parser make this cast throw ClassCastException.
        val data = params as InterestsData
        // The onboarding analytics take their screen name from the page's own analytics.
        val page = OnboardingPageLayoutData(pageId, OnboardingPageLayoutData.OnboardingAnalytics(data.analytics.screenName))
        return InterestsFragment(InterestsLayoutData(data.title, data.subtitle, data.analytics, page))
    }

    /**
     * The page always allows skipping.
     */
    override fun isSkippable() = true

    companion object {
        @JvmField
        val KEY = OnboardingPageKey("LorroRen.OnboardingPage.Interests", 1)
    }
}
