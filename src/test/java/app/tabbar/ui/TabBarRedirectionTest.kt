/*
 * Tests that a redirection hash sent to the tab bar selects the tab whose screen has that hash,
 * and that the selection survives recreating the activity. Each tab's feature is bound to a fake
 * initializer that builds a HashedLayout. That layout shows its name and derives its hash from the
 * same name, so the shown text identifies the tab.
 */
package app.tabbar.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import layout.Layout
import layoutdata.RedirectionHashProvider
import navigation.feature.initializer.FeatureInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import scopes.BindingScopeType

/** A tab's screen that knows its redirection hash. */
class HashedLayout : Layout(), RedirectionHashProvider {
    /**
     * Shows the name from its arguments; without arguments, requireArguments throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { text = requireArguments().getString("name") }

    /**
     * The hash is the feature key named by the arguments, the same key the tab's item and
     * initializer use, so redirecting to it finds this tab.
     */
    override fun getRedirectionHash() = RedirectionHash(FeatureKey(requireArguments().getString("name")!!))
}

@RunWith(RobolectricTestRunner::class)
class TabBarRedirectionTest {
    /**
     * Builds an embedded tab item whose feature key carries the given name and no params.
     */
    private fun tab(name: String) = """{"name":"$name","icon":"$name","analytics":{"name":"$name"},"navigationMode":"embedded","feature":{"key":{"name":"$name","version":1}}}"""
    private val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.TabBar","version":1},"params":{"defaultTabIndex":0,"trackMetadata":false,
        "redirectionHash":{"featureKey":{"name":"LorroRen.TabBar","version":1}},"items":[${tab("first")},${tab("second")}]}}}"""

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private lateinit var activity: LauncherActivity

    /**
     * Depth-first search: each fragment is either the tab bar or is searched through its child
     * fragments, returning the first tab bar found or null.
     */
    private fun find(fragments: FragmentManager): TabBarFragment? =
        fragments.fragments.firstNotNullOfOrNull { it as? TabBarFragment ?: find(it.childFragmentManager) }

    private fun tabBar() = find(activity.supportFragmentManager)!!

    /**
     * The !! fails the test if the content container is empty.
     */
    private fun TabBarFragment.shown() = (childFragmentManager.findFragmentById(binding.contentContainer.id)!!.view as TextView).text.toString()

    @Test
    fun aHashReachesItsTabAndTheSelectedTabSurvivesRecreation() {
        // Bound before launch, so the tab bar can create both tabs' layouts.
        for (name in listOf("first", "second")) {
            ComponentRegistrar(di.container()).bind(FeatureInitializer::class, BindingScopeType.PROVIDER, FeatureKey(name)) { _, _ ->
                object : FeatureInitializer {
                    override fun createLayout(parameters: JsonElement?) = HashedLayout().apply { arguments = Bundle().apply { putString("name", name) } }
                    override fun getKey() = FeatureKey(name)
                    override fun getRedirection(parameters: JsonElement?) = RedirectionHash(getKey())
                }
            }
        }
        val controller = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        activity = controller.get()
        idle()
        assertEquals("first", tabBar().shown())

        tabBar().redirect(RedirectionHash(FeatureKey("second")))
        idle()
        assertTrue(tabBar().binding.bottomNavigation.menu.getItem(1).isChecked)
        assertEquals("second", tabBar().shown())

        // Recreation builds a new activity and new fragments, so the tab bar is looked up again;
        // the second tab stays checked and shown.
        activity = controller.recreate().get()
        idle()
        assertTrue(tabBar().binding.bottomNavigation.menu.getItem(1).isChecked)
        assertEquals("second", tabBar().shown())
    }
}
