/*
 * Opens the badges screen through an onTap push route at launch, marks one badge as earned in the
 * content manager's storage, and reads back the rows that BadgesLayout built. The layout is
 * reached through the root fragment, a NavigationContainerFragment. Its view is a ScrollView over
 * a LinearLayout with one LinearLayout row per badge, and each row is tagged with the badge id.
 */
package badges

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.rootlayout.RootLayout
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import data.earnedBadges
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgesLayoutTest {
    /**
     * Twenty passes of idling the main looper with short sleeps, giving background work time to
     * post its results.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun routeShowsTheShippedCatalogWithTheEarnedBadgesToldApart() {
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.Badges","version":1},"params":{"analytics":{"screenName":"Badges"},"url":"https://thuzi.test/badges"}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        // earnedBadges is set after the screen is shown and then idled, so the statuses below show
        // that the rows follow the stored value after the screen has been built.
        earnedBadges(di.get<ContentManagerHandle>()).value = setOf("early-bird")
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val list = ((root.childFragmentManager.findFragmentById(root.containerId) as BadgesLayout).requireView() as ScrollView).getChildAt(0) as LinearLayout
        val rows = (0 until list.childCount).map { list.getChildAt(it) as LinearLayout }
        // The rows follow the catalog's order, not the earned set.
        assertEquals(listOf("first-show", "early-bird", "explorer"), rows.map { it.tag })
        // Inside each row, the second child holds the texts, and the third of those is the status
        // line.
        val status = rows.map { ((it.getChildAt(1) as LinearLayout).getChildAt(2) as TextView).text.toString() }
        assertEquals(listOf("Not earned yet", "Earned", "Not earned yet"), status)
    }
}
