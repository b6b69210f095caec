/*
 * Runs the interests onboarding page inside LauncherActivity. Text features for main and page and
 * a recording analytics tracker are bound into the container, and the root layout is replaced with
 * an onboarding template. The main looper is polled until the picker is on top. Its Compose
 * content is read through the semantics tree, and clicks go through OnClick actions. Selection is
 * checked both in the view model's state and through the interest condition.
 */
package app.interests

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import app.tracking.EventName
import app.tracking.ParameterKey
import java.util.Collections
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.interests.onboarding.InterestsFragment
import com.allevan.app.LauncherActivity
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import com.allevan.lorroren.interests.InterestsOnboardingPage
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import conditions2.ConditionSetEvaluator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import navigation.feature.TextLayout
import navigation.feature.initializer.FeatureInitializer
import onboarding.OnboardingConfiguration
import onboarding.OnboardingTemplate
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import rootview.RootLayout
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class InterestsPickerTest {
    /**
     * Forty rounds of main-looper idling with 10 ms sleeps give background work time to post back.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Evaluates the interest condition for one id; the test expects it to turn true only once
     * confirm stores the picks.
     */
    private fun holds(interest: String) = di.get<ConditionSetEvaluator>().matches(
        ConditionSet(listOf(ConditionInfo(ConditionInfo.Key("LorroRen.IsAnInterest"), Json.parseToJsonElement("""{"interestId":"$interest"}""")))))

    /** The picker, an onboarding page, shows its Compose form with the content's activity tags as cards and tracks its page view; a click toggles a card, confirm stores the picked ones and goes on. */
    @Test
    fun tappingTogglesAndConfirmSavesTheInterests() {
        // Each key gets a TextLayout showing the key's own name, so arriving on the page feature
        // can be seen from its text.
        listOf("main", "page").forEach { name ->
            ComponentRegistrar(di.container()).bind(FeatureInitializer::class, BindingScopeType.PROVIDER, FeatureKey(name)) { _, _ ->
                object : FeatureInitializer {
                    override fun createLayout(parameters: JsonElement?) = TextLayout().apply { arguments = Bundle().apply { putString("text", name) } }
                    override fun getKey() = FeatureKey(name)
                    override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
                }
            }
        }
        val params = Json.parseToJsonElement("""{"title":"Your interests","subtitle":"Pick <b>some</b>","analytics":{"screenName":"interests"}}""")
        val sent = Collections.synchronizedList(ArrayList<String>())
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                // Each event is recorded as its name followed by key=value pairs, the form matched
                // by the screen view check below.
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add("$name ${parameters.map { "${it.key}=${it.value}" }}") }
            }
        }
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        // main is the root feature; the template shows the picker as i1 and then the page feature
        // as p1.
        app.rootlayout.replaceShippedRootLayout(com.allevan.lorroren.rootview.RootViewConfiguration(com.allevan.lorroren.navigation.feature.info.FeatureInfo(FeatureKey("main"))),
            OnboardingConfiguration(listOf(OnboardingTemplate("welcome", listOf(
                OnboardingPageInfo("i1", InterestsOnboardingPage.KEY, params), OnboardingPageInfo("p1", OnboardingPageKey("page", 1)))))))
        val end = System.currentTimeMillis() + 60_000
        // Goes from the activity's root layout to its onboarding layout; any level can be null
        // while the UI is still being built.
        fun onboarding() = (activity.supportFragmentManager.findFragmentById(activity.containerId()) as? RootLayout)
            ?.let { it.childFragmentManager.findFragmentById(it.containerId) } as? OnboardingLayout
        while (onboarding()?.childFragmentManager?.fragments?.lastOrNull() !is InterestsFragment && System.currentTimeMillis() < end) idle()
        val picker = onboarding()!!.childFragmentManager.fragments.last() as InterestsFragment
        val state = { picker.viewModel.state.value!!.items.map { it.interest to it.selected } }
        assertEquals(listOf("sport" to false, "craft" to false), state())

        // The page shows its Compose form: the title, the HTML subtitle, a card per interest, the step indicator and the confirm button.
        fun nodes(): List<SemanticsNode> {
            // The Compose view is the fragment view's first child, and its semantics owner is
            // reached by reflection.
            val composeView = (picker.view as ViewGroup).getChildAt(0)
            val owner = composeView.javaClass.getMethod("getSemanticsOwner").invoke(composeView) as SemanticsOwner
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            return all(owner.rootSemanticsNode)
        }
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun node(text: String) = nodes().first { text in texts(it) }
        while (picker.view == null && System.currentTimeMillis() < end) idle()
        idle()
        // The subtitle's <b> markup is rendered rather than shown, so its text reads Pick some.
        assertEquals(listOf("Your interests", "Pick some", "sport", "craft", "Continue"), nodes().flatMap { texts(it) })
        // The step indicator has no text, only the content description 1/2, for page one of two.
        assertEquals(listOf("1/2"), nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })

        // The screen view carries the screenName from the page params and interests_picker as its
        // screen class; the recorded list serves as the failure message.
        assertTrue(sent.toString(), sent.contains("screen_view [screen_name=interests, screen_class=interests_picker]"))

        // A click on a card toggles its interest (InterestsAction.InterestClicked through the card's DispatchAction(3)).
        listOf("sport", "craft", "craft").forEach { node(it).config[SemanticsActions.OnClick].action!!.invoke(); idle() }
        // sport was clicked once and craft twice, so sport ends selected and craft is back off.
        assertEquals(listOf("sport" to true, "craft" to false), state())
        // Selecting alone stores nothing, so the condition is still false before confirm.
        assertEquals(false, holds("sport"))

        // Confirm stores the picked interests and goes on to the next page.
        node("Continue").config[SemanticsActions.OnClick].action!!.invoke()
        // Checked with no idle after the click, so the picks are expected to be stored during the
        // click itself.
        assertEquals(listOf(true, false), listOf(holds("sport"), holds("craft")))
        // Waits until the top fragment's view is the TextView of the page feature.
        while ((onboarding()?.childFragmentManager?.fragments?.lastOrNull()?.view as? TextView)?.text != "page" && System.currentTimeMillis() < end) idle()
        assertEquals("page", (onboarding()!!.childFragmentManager.fragments.last().view as TextView).text)
    }
}
