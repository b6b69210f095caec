/*
 * Drives the launcher activity under Robolectric through the onboarding flow and checks the ad
 * onboarding page. Before each test, a provider is bound that records each analytics event it is
 * sent as a "name [key=value, ...]" string, and then the activity is launched. Helpers find the
 * current page by walking the root layout's and the onboarding layout's fragments. They click
 * Compose nodes by their text through the semantics tree, and they poll the main looper until a
 * condition holds. The tests cover the ad page's image, its tracked tap and what follows, its
 * omission when its condition fails, the step indicator count, and an ad without a link.
 */
package adlayout

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.interests.onboarding.InterestsFragment
import app.rootlayout.RootViewConfigurationManager
import app.tabbar.ui.TabBarFragment
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.onboarding.ads.AdOnboardingPage
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.rootview.RootViewConfiguration
import contentmanager.ContentManager
import java.util.Collections
import kotlinx.serialization.json.Json
import micrositeview.MicrositeViewModel
import onboarding.ConcreteOnboardingTemplatesRepository
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboarding.OnboardingTemplatesRepository
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import rootview.RootLayout
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class AdOnboardingPageTest {
    private fun await(condition: () -> Boolean) {
        // Polls for up to 60 seconds, idling the main looper on each pass so posted work runs; on
        // timeout it returns silently, and the callers assert afterwards.
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Wrapped with Collections.synchronizedList, so each add and read is synchronized on the list.
     */
    private val sent = Collections.synchronizedList(ArrayList<String>())
    private lateinit var activity: LauncherActivity

    @Before
    fun launch() {
        // Bound before launch, so events sent during startup are recorded too.
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                // An event becomes, for example, "ad_tap [content_type=onboarding_ad,
                // item_name=Run shop, screen_name=sport-ad]": the name, then the parameters in map
                // order.
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add("$name ${parameters.map { "${it.key}=${it.value}" }}") }
            }
        }
        // setup() drives the activity through create, start and resume; the explicit component
        // name matches the app's launcher activity.
        activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
    }

    /** What the root layout shows on top. */
    private fun shown() = (activity.supportFragmentManager.findFragmentById(activity.containerId()) as? RootLayout)
        ?.let { it.childFragmentManager.findFragmentById(it.containerId) }

    /** The onboarding page showing now. */
    private fun page() = (shown() as? OnboardingLayout)?.childFragmentManager?.fragments?.lastOrNull()

    /** On the shipped interests picker, picks each of [interests] then confirms. */
    private fun pick(vararg interests: String) {
        await { (page() as? InterestsFragment)?.view != null }
        // The picker view's first child is taken as the Compose view that hosts its UI.
        val composeView = (page()!!.requireView() as ViewGroup).getChildAt(0)
        fun click(text: String) {
            // getSemanticsOwner is called reflectively for each click, so the tree includes
            // recompositions caused by earlier clicks.
            val owner = composeView.javaClass.getMethod("getSemanticsOwner").invoke(composeView) as SemanticsOwner
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            // Walks the tree depth first from the root and invokes the first node whose Text holds
            // exactly this string and that has an OnClick action; first throws if none matches.
            all(owner.rootSemanticsNode).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Idling lets the click's state change recompose before the next lookup.
            shadowOf(Looper.getMainLooper()).idle()
        }
        interests.forEach(::click)
        // Continue is clicked last, to confirm the picks.
        click("Continue")
    }

    /** The ad page showing now, once its view is there. */
    private fun adPage(): LinearLayout {
        // Waits until an AdOnboardingPageLayout is the last child fragment and has its view. Its
        // root is a LinearLayout whose first child is the image and whose second is the title.
        await { (page() as? AdOnboardingPageLayout)?.view != null }
        return page()!!.requireView() as LinearLayout
    }

    /**
     * The shipped onboarding's ad page comes after the interests picker for those who picked "sport": it shows the
     * ad's image through the image service; a tap opens the ad's link, tracked as its tap, and the onboarding goes on
     * to the root view.
     */
    @Test
    fun shippedAdPageShowsItsImageAndATapOpensItsLinkAndLeadsOn() {
        pick("sport")
        val view = adPage()
        val image = view.getChildAt(0) as ImageView
        // The image arrives asynchronously, so the width of 64 pixels is checked only once a
        // bitmap drawable is set.
        await { image.drawable is BitmapDrawable }
        assertEquals(64, (image.drawable as BitmapDrawable).bitmap.width)
        assertEquals("Run shop", (view.getChildAt(1) as TextView).text.toString())

        image.performClick()
        // The tap starts an activity whose data is the ad's link.
        assertEquals("https://example.org/run-shop", shadowOf(activity).nextStartedActivity.dataString)
        // After the tap, the onboarding ends and the root layout shows the tab bar.
        await { shown() is TabBarFragment }
        assertTrue(shown() is TabBarFragment)
        // On failure, the message lists every recorded event.
        assertTrue(sent.toString(), sent.contains("ad_tap [content_type=onboarding_ad, item_name=Run shop, screen_name=sport-ad]"))
        // logged as the app's other tracked events are
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { it.msg.startsWith("track: AnalyticsEvent(key=AnalyticsKey(name=ad_tap)") })
    }

    /** A page whose conditions don't hold is left out: without "sport" picked, the picker leads to the root view. */
    @Test
    fun withoutTheAdsInterestTheAdPageIsLeftOut() {
        // Picking only "craft" fails the ad page's condition, so Continue leads straight to the
        // tab bar and no ad_tap is sent.
        pick("craft")
        await { shown() is TabBarFragment }
        assertTrue(shown() is TabBarFragment)
        assertTrue(sent.toString(), sent.none { it.startsWith("ad_tap") })
    }

    /** Without the ticketing secret the login page is left out and doesn't count: the picker's step indicator reads 1 of the 2 pages left. */
    @Test
    fun theLoginPageLeftOutDoesntCountInTheStepIndicator() {
        await { (page() as? InterestsFragment)?.view != null }
        // An extra idle, so the indicator's semantics are composed before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = (page()!!.requireView() as ViewGroup).getChildAt(0)
        val owner = composeView.javaClass.getMethod("getSemanticsOwner").invoke(composeView) as SemanticsOwner
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Gathers every content description in the tree; exactly one, "1/2", must be found.
        assertEquals(listOf("1/2"), all(owner.rootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
    }

    /** A tap on an ad without a link opens nothing and only goes on (here, to a microsite page). */
    @Test
    fun anAdWithoutALinkOnlyLeadsOn() {
        // The onboarding configuration is replaced only once the content manager has current
        // content.
        await { di.get<ContentManager>().currentContent != null }
        val next = """{"url":"https://micro.test/next","analytics":{"screenName":"Next"}}"""
        (di.get<OnboardingTemplatesRepository>() as ConcreteOnboardingTemplatesRepository).configuration.value =
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(
                OnboardingPageInfo("ad", AdOnboardingPage.PAGE_KEY, Json.parseToJsonElement("""{"ads":[{"analytics":{"pageId":"ad-sale"},"image":"ad","title":"Spring sale"}]}""")),
                OnboardingPageInfo("next", OnboardingPageKey("Thuzi.Microsite", 1), Json.parseToJsonElement(next))))))
        // The root view is also set to a microsite feature, with a different screen name from the
        // onboarding's next page.
        di.get<RootViewConfigurationManager>().configuration = RootViewConfiguration(FeatureInfo(FeatureKey("Thuzi.Microsite"),
            Json.parseToJsonElement("""{"url":"https://micro.test/main","analytics":{"screenName":"Main"}}""")))
        // Taps the image of an ad whose JSON has no link field.
        adPage().getChildAt(0).performClick()
        await { page() is MicrositeViewModel }
        assertTrue(page() is MicrositeViewModel)
        // Unlike the linked ad, the tap starts no activity and records no ad_tap event.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(sent.toString(), sent.none { it.startsWith("ad_tap") })
    }
}
