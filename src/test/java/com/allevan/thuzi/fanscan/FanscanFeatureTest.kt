/*
 * Launches the launcher activity with an "onTap" route to the "Thuzi.Fanscan" feature and checks
 * the page it shows. The page's web view must load the check-in URL, and its button must carry the
 * redirection title and open the redirection URL. The test reads the screen through RootLayout's
 * root NavigationContainerFragment and the fragment in its container.
 */
package com.allevan.thuzi.fanscan

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import app.fanscan.ui.CardViewModel
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanscanFeatureTest {
    /**
     * Drains the main looper 20 times, sleeping 10 ms between passes, so that work posted from
     * other threads has time to reach the main thread before the screen is read.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun routeOpensTheCheckInPageWithItsSuccessLink() {
        // The route names the feature key and version and gives its params: the check-in URL,
        // analytics and the success page's title and link.
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.Fanscan","version":1},"params":{
            "checkinUrl":"https://checkin.test/scan","analytics":{"screenName":"Fan scan"},
            "successPage":{"redirectionTitle":"See the show","redirectionUrl":"https://example.test/show"}}}}"""
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup().get()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        // The fragment in the container is expected to be a CardViewModel, whose root view is a
        // LinearLayout holding the web view first and the success button second.
        val layout = root.childFragmentManager.findFragmentById(root.containerId) as CardViewModel
        val page = layout.requireView() as LinearLayout
        assertEquals("https://checkin.test/scan", shadowOf(page.getChildAt(0) as WebView).lastLoadedUrl)
        val success = page.getChildAt(1) as Button
        assertEquals("See the show", success.text)
        success.performClick()
        // The click starts an activity, and Robolectric records it, so its data string shows the
        // link it was given.
        assertEquals("https://example.test/show", shadowOf(activity).nextStartedActivity.dataString)
    }
}
