/*
 * Checks how routes reach features. A "demo" feature is bound before each test, then the launcher
 * activity is started with a route in its "onTap" extra, and the test reads what the root
 * navigation container shows. A push route puts the feature on the root's back stack, and a
 * present route wraps it in a navigation container of its own. Keys with no binding are logged,
 * and the app keeps running.
 */
package navigation.feature

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import features.FeatureKeys
import fragments.Navigator
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.FeatureInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import registry.ComponentRegistrar
import scopes.BindingScopeType

/**
 * A Layout whose view is a TextView showing its "text" argument, so a test can tell which feature
 * opened, and with which parameters, by reading the text. requireArguments throws if the layout is
 * created without arguments.
 */
class TextLayout : Layout() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { text = requireArguments().getString("text") }
}

@RunWith(RobolectricTestRunner::class)
class NavigationFragmentTest {
    @Before
    fun bindDemoFeature() {
        // Bound as a PROVIDER under "demo". Its layout prints the parameters it receives, which
        // shows the JSON that a route's query turns into.
        ComponentRegistrar(di.container()).bind(FeatureInitializer::class, BindingScopeType.PROVIDER, FeatureKey("demo")) { _, _ ->
            object : FeatureInitializer {
                override fun createLayout(parameters: JsonElement?) =
                    TextLayout().apply { arguments = Bundle().apply { putString("text", "demo $parameters") } }
                override fun getKey() = FeatureKey("demo")
                override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
            }
        }
    }

    /**
     * Runs the main looper twenty times with short sleeps, so navigation work posted along the way
     * has run before the assertions.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Starts LauncherActivity with the route in the "onTap" extra, brings it through setup, then
     * idles so the route has been opened.
     */
    private fun launch(onTap: String) = Robolectric.buildActivity(LauncherActivity::class.java,
        Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", onTap)).setup().get().also { idle() }

    /**
     * A getter, so the root fragment is read at the time of use, after the launch has set it.
     */
    private val root get() = RootLayout.instance.rootFragment.value as NavigationContainerFragment

    private fun Fragment.text() = (view as TextView).text.toString()

    @Test
    fun pushRouteOpensTheFeatureOnTheRootNavigation() {
        launch("kiba://demo?day=2")
        val shown = root.childFragmentManager.findFragmentById(root.containerId)!!
        // The query "day=2" reaches the initializer as the JSON object {"day":"2"}, with the
        // number kept as a string.
        assertEquals("demo {\"day\":\"2\"}", shown.text())
        // The first back stack entry is named with the feature key of the shown fragment.
        assertEquals(FeatureKeys.keyOf(shown), root.childFragmentManager.getBackStackEntryAt(0).name)
    }

    @Test
    fun presentRouteOpensInANavigationOfItsOwnOverTheRoot() {
        launch("kiba://demo")
        // A Present route is sent through the Navigator after the launch. It carries no
        // parameters, so the layout reads "demo null".
        di.get<Navigator>().open(com.allevan.lorroren.navigation.route.Route.Present(
            com.allevan.lorroren.navigation.feature.info.FeatureInfo(FeatureKey("demo"))))
        idle()
        val presented = root.childFragmentManager.findFragmentById(root.containerId) as NavigationContainerFragment
        val shown = presented.childFragmentManager.findFragmentById(presented.containerId)!!
        assertEquals("demo null", shown.text())
        // The root's back stack holds two entries: the demo pushed at launch and the presented
        // container.
        assertEquals(2, root.childFragmentManager.backStackEntryCount)
    }

    @Test
    fun unboundFeatureOrCommandKeyIsLoggedAndNothingRuns() {
        ShadowLog.clear()
        launch("kiba://nothing")
        // the root shows only what the content puts there, the onboarding
        assertTrue(root.childFragmentManager.fragments.all { it is onboardingview.OnboardingLayout })
        // The unbound key "nothing" must appear in a log line that says it "can't be opened".
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("can't be opened") && it.msg.contains("nothing") })
        // A command route whose key has no binding. The activity must still reach RESUMED, and the
        // key must be logged as one that "can't be run".
        val activity = launch("""{"mode":"execute","command":{"key":{"name":"Bars.NotACommand","version":1}}}""")
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("can't be run") && it.msg.contains("Bars.NotACommand") })
    }
}
