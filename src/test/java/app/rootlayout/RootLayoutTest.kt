/*
 * Tests the root layout and onboarding flow. Each test launches the app, swaps the shipped root
 * view configuration and onboarding templates for its own, and waits for the text a fake feature
 * shows. Before each test, fake initializers for the features main and page are bound in the
 * container, along with a project provider backed by a flow. Each fake layout shows its feature
 * name and its parameters, so the expected text tells which feature is on screen and with what
 * input. Templates must be set before launch(), and finish() tears the activity down after each
 * test.
 */
package app.rootlayout

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.allevan.app.LauncherActivity
import com.allevan.core.content.manager.directoryOf
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.rootview.RootViewConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonElement
import navigation.feature.TextLayout
import navigation.feature.initializer.FeatureInitializer
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import project.CurrentProjectTagProvider
import registry.ComponentRegistrar
import rootview.RootLayout
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class RootLayoutTest {
    private val project = MutableStateFlow<String?>("p1")

    @Before
    fun bindFeaturesAndProject() {
        val registrar = ComponentRegistrar(di.container())
        listOf("main", "page").forEach { name ->
            registrar.bind(FeatureInitializer::class, BindingScopeType.PROVIDER, FeatureKey(name)) { _, _ ->
                object : FeatureInitializer {
                    override fun createLayout(parameters: JsonElement?) =
                        TextLayout().apply { arguments = Bundle().apply { putString("text", "$name $parameters") } }
                    override fun getKey() = FeatureKey(name)
                    override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
                }
            }
        }
        // Bound as a singleton that reads the test's flow, so changing project.value changes what
        // it reports.
        registrar.bind(CurrentProjectTagProvider::class, BindingScopeType.SINGLETON, Unit) { _, _ ->
            object : CurrentProjectTagProvider {
                override val project get() = this@RootLayoutTest.project.value
                override val projectFlow = this@RootLayoutTest.project
            }
        }
    }

    /** The test's onboarding templates, in place of the shipped ones. */
    private var templates: OnboardingConfiguration? = null

    /**
     * Forty rounds of idling the main looper with a 10 ms sleep each, about 400 ms plus the queued
     * work, so work posted from other threads can land.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private var controller: org.robolectric.android.controller.ActivityController<LauncherActivity>? = null

    /**
     * Keeps the controller for finish(), then replaces the shipped root layout with one built from
     * the main feature and the current templates, so templates has to be set before this is
     * called.
     */
    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java,
        Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().also { controller = it }.get()
        .also { replaceShippedRootLayout(RootViewConfiguration(FeatureInfo(FeatureKey("main"))), templates); idle() }

    @org.junit.After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun LauncherActivity.root() = supportFragmentManager.findFragmentById(containerId()) as RootLayout

    private fun LauncherActivity.shown(): String? {
        var fragment = root().childFragmentManager.findFragmentById(root().containerId)
        // An onboarding layout hosts its pages as child fragments; the last one is the page being
        // shown.
        if (fragment is OnboardingLayout) fragment = fragment.childFragmentManager.fragments.lastOrNull()
        return (fragment?.view as? TextView)?.text?.toString()
    }

    /** The root layout is built on the single-thread scope, then shown on the main thread. */
    private fun LauncherActivity.waitFor(text: String) {
        val end = System.currentTimeMillis() + 60_000
        while (shown() != text && System.currentTimeMillis() < end) idle()
        assertEquals(text, shown())
    }

    @Test
    fun mainLayoutShowsAndFollowsTheRootConfiguration() {
        val activity = launch()
        activity.waitFor("main null")
        // Changing the configuration's parameter to 2 rebuilds the main layout, which then shows
        // "main 2".
        di.get<RootViewConfigurationManager>().configuration =
            RootViewConfiguration(FeatureInfo(FeatureKey("main"), kotlinx.serialization.json.JsonPrimitive(2)))
        activity.waitFor("main 2")
        // The shared layout state must point at the very fragment in the activity's container,
        // checked by identity.
        assertTrue(RootLayoutState.layout.value === activity.root())
    }

    /** The pages show in order, then the main layout; the ad page (never skippable) shows the first ad whose image is known. */
    @Test
    fun onboardingPagesShowInOrderThenTheMainLayout() {
        // The first ad's image is never written, so only the second ad can be shown.
        val ads = kotlinx.serialization.json.Json.parseToJsonElement("""{"ads":[{"analytics":{"pageId":"x"},"image":"gone.png","title":"Gone"},{"analytics":{"pageId":"ad"},"image":"sponsor.png","title":"Sponsor"}]}""")
        templates =
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(OnboardingPageInfo("p1", OnboardingPageKey("page", 1)),
                OnboardingPageInfo("a1", com.allevan.lorroren.onboarding.ads.AdOnboardingPage.PAGE_KEY, ads)))))
        val activity = launch()
        activity.waitFor("page null")
        val content = di.get<contentmanager.ContentManager>().currentContent!!
        // Writes sponsor.png into the content's assets before next() reaches the ad page, so that
        // image is known when the page picks its ad.
        java.io.File(di.get<storage.StorageManager>().directoryOf(content), "assets").apply { mkdirs() }.resolve("sponsor.png").writeText("png")
        val onboarding = activity.root().childFragmentManager.findFragmentById(activity.root().containerId) as OnboardingLayout
        onboarding.next()
        idle()
        val ad = onboarding.childFragmentManager.fragments.last().requireView() as android.view.ViewGroup
        assertEquals("Sponsor", (ad.getChildAt(1) as TextView).text.toString()) // under the ad's image
        assertEquals(false, di.get<onboardingfactory.OnboardingPageBase>(com.allevan.lorroren.onboarding.ads.AdOnboardingPage.PAGE_KEY).isSkippable)
        onboarding.next()
        activity.waitFor("main null")
    }

    /** An ad page with no ad whose image is known is left out; a page finished is recorded, and PageCompletion then holds for it. */
    @Test
    fun unavailablePageIsLeftOutAndFinishedPageIsRecorded() {
        // This ad's image file is never written, so the ad page has no ad to show and is left out
        // even though it is listed first; the first page shown is therefore page.
        val ad = kotlinx.serialization.json.Json.parseToJsonElement("""{"ads":[{"analytics":{"pageId":"ad"},"image":"unknown"}]}""")
        templates =
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(
                OnboardingPageInfo("a1", com.allevan.lorroren.onboarding.ads.AdOnboardingPage.PAGE_KEY, ad),
                OnboardingPageInfo("p1", OnboardingPageKey("page", 1)),
            ))))
        val activity = launch()
        activity.waitFor("page null")
        (activity.root().childFragmentManager.findFragmentById(activity.root().containerId) as OnboardingLayout).next()
        activity.waitFor("main null")
        val condition = di.get<conditions2.ConditionPredicate>(com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition.pageCompletionKey)
            as com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition
        // p1 was shown and finished by next(), and a1 was left out; the condition holds for both
        // with the flags given here.
        assertTrue(condition.evaluate(com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition.OnboardingPageCompletionConditionData("p1", true)))
        assertTrue(condition.evaluate(com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition.OnboardingPageCompletionConditionData("a1", false)))
    }

    /** The main action card page shows its title and buttons; its main button opens its route, then the onboarding goes on. */
    @Test
    fun mainActionCardOpensItsRouteAndGoesOn() {
        // The card's views are expected in this order: title, text, main button, skip button,
        // which makes child 2 the main button.
        val card = kotlinx.serialization.json.Json.parseToJsonElement("""{"title":"Welcome","text":"Hello","mainButton":{"title":"Go","action":{"route":"https://example.org/go"}},"skipButton":{"title":"Skip"}}""")
        templates =
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(OnboardingPageInfo("c1", app.onboarding.MainActionCardProvider.PAGE_KEY, card)))))
        val activity = launch()
        val end = System.currentTimeMillis() + 60_000
        fun card() = ((activity.root().childFragmentManager.findFragmentById(activity.root().containerId) as? OnboardingLayout)
            ?.childFragmentManager?.fragments?.lastOrNull()?.view as? android.view.ViewGroup)?.takeIf { it.getChildAt(0) is TextView }
        while (card() == null && System.currentTimeMillis() < end) idle()
        val page = card()!!
        assertEquals(listOf("Welcome", "Hello", "Go", "Skip"), (0 until page.childCount).map { (page.getChildAt(it) as TextView).text.toString() })
        page.getChildAt(2).performClick()
        // The click starts an activity whose data is the main button's route.
        assertEquals("https://example.org/go", shadowOf(activity).nextStartedActivity.dataString)
        activity.waitFor("main null")
    }
}
