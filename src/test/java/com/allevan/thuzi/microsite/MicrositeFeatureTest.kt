/*
 * Opens the "Thuzi.Microsite" feature through an "onTap" route and returns the URL that its web
 * view loaded. One test shows a {memberId} placeholder filled from local storage; the other shows
 * an unresolvable placeholder leaving the URL unchanged.
 */
package com.allevan.thuzi.microsite

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.rootlayout.RootLayout
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import com.allevan.app.LauncherActivity
import micrositeview.MicrositeViewModel
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MicrositeFeatureTest {
    /**
     * Builds the route with the given URL, launches the activity, idles the looper, and reads
     * lastLoadedUrl from the MicrositeViewModel's root WebView.
     */
    private fun open(url: String): String? {
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.Microsite","version":1},"params":{"url":"$url","analytics":{"screenName":"Micro"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val layout = root.childFragmentManager.findFragmentById(root.containerId) as MicrositeViewModel
        return shadowOf(layout.requireView() as WebView).lastLoadedUrl
    }

    @Test
    fun routeShowsTheUrlBuiltFromTheLocalStorage() {
        val storage = di.get<ContentManagerHandle>()
        // The value is stored JSON-encoded, as "\"m-7\"", under the handle's own scope with the
        // name storage.name + "/memberId". The URL below gets m-7 without quotes.
        storage.storage.container.write(LocalStorageKey(storage.name, storage.name + "/memberId"), "\"m-7\"")
        assertEquals("https://micro.test/page?member=m-7", open("https://micro.test/page?member={memberId}"))
    }

    @Test
    fun aUrlThatCannotBeBuiltFallsBackToTheOneGiven() {
        // Nothing is stored for "unknown", so the URL cannot be built and the one given is loaded
        // as is.
        assertEquals("https://micro.test/{unknown}", open("https://micro.test/{unknown}"))
    }
}
