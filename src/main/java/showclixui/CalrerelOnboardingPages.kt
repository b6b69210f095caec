/*
 * Sets up the ticketing login as an onboarding page. The page's JSON params are decoded into login
 * data, and that data is then turned into the login fragment for a given page id. The page can't
 * be skipped.
 */
package showclixui

import calrerel.login.CalrerelLoginFragment
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginOnboardingData
import com.allevan.ticketing.providers.calrerel.login.CalrerelLoginOnboardingLayoutData
import condition.ConditionValue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboardingfactory.OnboardingPageBase

/** The ticketing login's onboarding page: its params become the login screen, shown as the page [KEY] names. */
class CalrerelOnboardingPages : OnboardingPageBase() {
    /**
     * Uses the Json bound in the container; params whose shape doesn't match the data class make
     * decoding throw.
     */
    override fun parseParams(params: JsonElement): ConditionValue<*> =
        di.get<Json>().decodeFromJsonElement(CalrerelLoginOnboardingData.serializer(), params)

    override fun createLayout(params: ConditionValue<*>, pageId: String): CalrerelLoginFragment {
        // Expects the value that parseParams returned; anything else fails this cast.
        val data = params as CalrerelLoginOnboardingData
        // A JVM system property named calrerelApiUrl, when set, overrides the API URL from the
        // params.
        return CalrerelLoginFragment(CalrerelLoginOnboardingLayoutData(System.getProperty("calrerelApiUrl") ?: data.apiUrl, data.magicLink, data.images, OnboardingPageLayoutData(pageId, data.analytics)))
    }

    override fun isSkippable() = false

    companion object {
        @JvmField
        val KEY = OnboardingPageKey("Ticketing.OnboardingPage.Calrerel", 1)
    }
}
