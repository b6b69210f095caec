package com.allevan.lorroren.widgets

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetCollectionFeatureTest {
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * The route opens the shipped "home" collection through WidgetsModule: each widget kind it registers shows
     * its params (one view each), and the widget of a kind no factory knows is left out.
     */
    @Test
    fun routeShowsEveryKindOfTheShippedCollection() {
        val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.WidgetCollection","version":1},"params":{"widgetCollectionKey":"home"}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val layout = root.childFragmentManager.findFragmentById(root.containerId) as WidgetCollectionLayout
        val shown = texts(layout.requireView())
        assertEquals(18, shown.size)
        listOf("Plain text", "Text v2", "subtitle: Subtitle", "Title v2", "buildNumber", "Tickets", "Map", "Privacy", "Main stage", "Food court",
            "Favourites", "My account", "fullName", "Register", "kiba://info", "sponsor", "poster", "banner").forEach { text ->
            assertEquals(text, 1, shown.count { it.contains(text) })
        }
        assertTrue(shown.none { it.contains("Unknown") })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }
        else -> emptyList()
    }
}
