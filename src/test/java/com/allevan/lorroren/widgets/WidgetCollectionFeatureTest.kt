package com.allevan.lorroren.widgets

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.rootlayout.RootLayout
import app.widget2.CardAdWidget
import com.allevan.app.LauncherActivity
import imagewidget.ImageWithLabelWidget
import navigation.feature.NavigationContainerFragment
import veldenia.VeldeNiaWidgetView
import app.jaltavia.JaltaViaWidget
import app.settings.SettingsPresenter
import draremex.AccountSummaryWidget
import unregisteredaccount.UnregisteredDrareMex
import androidx.appcompat.widget.AppCompatImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WidgetCollectionFeatureTest {
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun openHome(): Pair<LauncherActivity, View> {
        val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.WidgetCollection","version":1},"params":{"widgetCollectionKey":"home"}}}"""
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup().get()
        // the root layout is built on the single-thread scope, then the route opens on the main thread
        val end = System.currentTimeMillis() + 60_000
        var layout: WidgetCollectionLayout? = null
        while (layout == null && System.currentTimeMillis() < end) {
            idle()
            val root = RootLayout.instance.rootFragment.value as? NavigationContainerFragment
            layout = root?.childFragmentManager?.findFragmentById(root.containerId) as? WidgetCollectionLayout
        }
        return activity to layout!!.requireView()
    }

    /**
     * The route opens the shipped "home" collection through WidgetsModule: each widget kind it registers shows
     * its params (the card ad its image), and the widget of a kind no factory knows is left out. The card ad's
     * impression is tracked on bind; a tap on the card ad, the image with label, the full-width image or a link of
     * the links collection is tracked, then opens its route.
     */
    @Test
    fun routeShowsEveryKindOfTheShippedCollectionAndImageTapsOpenTheirRoute() {
        val (activity, view) = openHome()
        val shown = texts(view)
        assertEquals(16, shown.size)
        listOf("Plain text", "Text v2", "subtitle: Subtitle", "Title v2", "buildNumber", "Tickets", "Map", "Privacy", "Main stage", "Food court",
            "Favourites", "My account", "fullName", "Register", "poster").forEach { text ->
            assertEquals(text, 1, shown.count { it.contains(text) })
        }
        assertTrue(shown.none { it.contains("Unknown") })
        assertTrue(shown.contains("Info"))

        assertTrue(ShadowLog.getLogs().any { it.msg.contains("track: AnalyticsEvent(key=AnalyticsKey(name=ad_impression)") && it.msg.contains("item_value=sponsor") })
        listOf(all(view).first { it is CardAdWidget } to "ad_tap", all(view).first { it is ImageWithLabelWidget } to "widget_tap").forEach { (widget, event) ->
            tap(widget)
            idle()
            assertTrue(event, ShadowLog.getLogs().any { it.msg.contains("track: AnalyticsEvent(key=AnalyticsKey(name=$event)") })
        }
        // the full-width image shows its image, labelled; a tap is tracked and opens its route, a second one at once is dropped
        val banner = all(view).first { it is VeldeNiaWidgetView } as VeldeNiaWidgetView
        assertEquals("Banner", banner.binding.veldeNiaView.contentDescription)
        repeat(2) { banner.performClick() }
        idle()
        assertEquals(1, ShadowLog.getLogs().count { it.msg.contains("name=widget_tap") && it.msg.contains("content_type=image_widget") })
        // a link of the links collection: its tap opens its route and is tracked, a second one at once is dropped
        val link = all(all(view).first { it is JaltaViaWidget }).first { it is AppCompatImageButton }
        repeat(2) { link.performClick() }
        idle()
        assertEquals(1, ShadowLog.getLogs().count { it.msg.contains("name=widget_tap") && it.msg.contains("item_name=info") })
        assertEquals("https://example.org/info", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("https://example.org/banner", shadowOf(activity).nextStartedActivity.dataString)
        // the activities started last come first
        assertEquals("https://example.org/food", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("https://example.org/sponsor", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** A tap on the account summary, the unregistered-account or the setting widget of the collection is tracked, then opens its link (issue 11, job 5: the setting). */
    @Test
    fun accountAndSettingTapsAreTrackedThenOpenTheirLink() {
        val (activity, view) = openHome()
        listOf(AccountSummaryWidget::class.java to "widget_tap/account", UnregisteredDrareMex::class.java to "widget_tap/register",
            SettingsPresenter::class.java to "setting_tap/privacy").forEach { (kind, event) ->
            val (name, item) = event.split("/")
            all(view).first { kind.isInstance(it) }.performClick()
            idle()
            assertTrue(event, ShadowLog.getLogs().any { it.msg.contains("name=$name)") && it.msg.contains("item_name=$item") })
            assertEquals("https://example.org/$item", shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }
        else -> emptyList()
    }
}
