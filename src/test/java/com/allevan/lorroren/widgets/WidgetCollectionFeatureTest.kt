/*
 * Opens the "home" widget collection through a push route from LauncherActivity and walks the view
 * tree to find each widget kind. The first test checks the texts and descriptions shown, and that
 * the title counter follows the MyActivities store. The second taps every widget that has a route
 * and reads ShadowLog to check that each tap is tracked once before its link starts an activity; a
 * repeated tap on two of the widgets opens nothing more. The third test authenticates an attendee
 * through the registration page's JavaScript interface, then reopens the collection and checks
 * that the account widgets changed. The helpers at the end flatten views and Compose semantics
 * nodes and build raw touches.
 */
package com.allevan.lorroren.widgets

import Aa.L
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import app.registration.ui.RegistrationFragment
import app.serialization.FlowCallbackHandler
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.route.Route
import fragments.Navigator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.jaltavia.JaltaViaWidget
import app.rootlayout.RootLayout
import app.settings.SettingsPresenter
import app.storage.ContentManagerHandle
import app.widget2.CardAdWidget
import com.allevan.app.LauncherActivity
import draremex.AccountSummaryWidget
import favorites.FavoriteRef
import imagewidget.ImageWithLabelWidget
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import schedule.ScheduleStore
import unregisteredaccount.UnregisteredDrareMex
import veldenia.VeldeNiaWidgetView
import widgetinitializers.ButtonWidgetView
import widgetinitializers.ImageCardWidget
import widgetinitializers.TitleCounterWidgetView

@RunWith(RobolectricTestRunner::class)
class WidgetCollectionFeatureTest {
    /**
     * Idles the main looper 30 times with 10 ms sleeps, letting posted work run between checks.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Polls for up to 60 seconds until the container holds a WidgetCollectionLayout. If none
     * appears, layout!! throws.
     */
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

    /** Stores the account that the app's account provider (Thuzi.AccountProvider) follows. */
    private fun storeAccount(vararg entries: Pair<String, String>) =
        L(di.get<ContentManagerHandle>().manager).k().value.set(JsonObject(entries.associate { it.first to JsonPrimitive(it.second) }))

    /**
     * The route opens the shipped "home" collection through WidgetsModule; each kind shows its values
     * (the debug info the app's version, the image card its described image), the title counter counts My
     * Activities and follows the list; every widget of the collection shows.
     */
    @Test
    fun eachKindShowsItsValuesAndTheCountFollowsItsList() {
        val (_, view) = openHome()
        // Each expected text is counted, not just looked up, so a widget shown twice or not at all
        // fails with that text as the message.
        val shown = texts(view)
        listOf("Plain text", "Text v2", "Title", "Subtitle", "Title v2", "Version", "1.0.0", "Tickets", "Map", "Privacy", "Main stage",
            "Food court", "My activities", "Register", "Sign up", "Info").forEach { text -> assertEquals(text, 1, shown.count { it == text }) }
        // The image card draws with Compose, so its description is read from semantics nodes
        // rather than the view tree.
        assertEquals("Poster", descriptions(all(view).first { it is ImageCardWidget }).single())
        // No log line reports a widget " left out", so every widget of the collection was built.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(" left out") })

        // The counter starts at "0". Adding one favourite with id 2 to the MyActivities store
        // raises it to "1" once the looper idles.
        val count = (all(view).first { it is TitleCounterWidgetView } as TitleCounterWidgetView).count
        assertEquals("0", count.text.toString())
        di.get<ScheduleStore<Long>>("MyActivities").add(object : FavoriteRef<Long> { override val id = 2L })
        idle()
        assertEquals("1", count.text.toString())
    }

    /**
     * A tap on each widget with a route (the buttons, the title counter, the account summary, the
     * unregistered-account widget, the image card, and the setting, card ad, image with label, full-width image
     * and links collection that had views) is tracked, then opens its route; a second tap at once on the
     * full-width image or a link is dropped.
     */
    @Test
    fun tapsAreTrackedThenOpenTheirRoutes() {
        val (activity, view) = openHome()
        // The account is stored before any tap, so the account summary is tapped with an account
        // present.
        storeAccount("firstName" to "Ada")
        // The card ad's impression was already logged while the collection opened, before any tap.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("track: AnalyticsEvent(key=AnalyticsKey(name=ad_impression)") && it.msg.contains("item_value=sponsor") })
        // Buttons are taken in view-tree order: the first opens tickets, the second the map.
        val buttons = all(view).filterIsInstance<ButtonWidgetView<*>>().map { it.button }
        val taps = listOf(
            Triple({ buttons[0].performClick() }, "widget_tap/tickets", "https://example.org"),
            Triple({ buttons[1].performClick() }, "widget_tap/map", "https://example.org/map"),
            Triple({ all(view).first { it is TitleCounterWidgetView }.performClick() }, "widget_tap/activities", "https://example.org/activities"),
            Triple({ (all(view).first { it is AccountSummaryWidget } as AccountSummaryWidget).button.performClick() }, "widget_tap/account", "https://example.org/account"),
            Triple({ (all(view).first { it is UnregisteredDrareMex } as UnregisteredDrareMex).button.performClick() }, "widget_tap/register", "https://example.org/register"),
            Triple({ clickCompose(all(view).first { it is ImageCardWidget }) }, "widget_tap/poster", "https://example.org/poster"),
            Triple({ all(view).first { it is SettingsPresenter }.performClick() }, "setting_tap/privacy", "https://example.org/privacy"),
            Triple({ tap(all(view).first { it is CardAdWidget }) }, "ad_tap/ad1", "https://example.org/sponsor"),
            Triple({ tap(all(view).first { it is ImageWithLabelWidget }) }, "widget_tap/food", "https://example.org/food"),
            Triple({ repeat(2) { all(view).first { it is VeldeNiaWidgetView }.performClick() } }, "widget_tap/banner", "https://example.org/banner"),
            Triple({ repeat(2) { all(all(view).first { it is JaltaViaWidget }).first { it is AppCompatImageButton }.performClick() } }, "widget_tap/info", "https://example.org/info"),
        )
        // Each event splits into its name and item name. Exactly one track log must carry both.
        // nextStartedActivity takes the oldest queued activity off the queue, so each step checks
        // only the activity its own tap started.
        taps.forEach { (tap, event, link) ->
            val (name, item) = event.split("/")
            tap()
            idle()
            assertEquals(event, 1, ShadowLog.getLogs().count { it.msg.startsWith("track: ") && it.msg.contains("name=$name)") && it.msg.contains("item_name=$item,") })
            assertEquals(event, link, shadowOf(activity).nextStartedActivity.dataString)
        }
        // No activity is left queued, so the second tap on the full-width image and on the links
        // widget opened nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * The account widgets find the app's account provider through the container's
     * AccountProviderSource (ProvidersModule): without an account the summary hides its button; once the
     * registration page has authenticated the attendee, they show the attendee's account (the profile each
     * info's value, the summary its button).
     */
    @Test
    fun accountWidgetsShowTheRegisteredAccount() {
        val (_, home) = openHome()
        // With no account, the summary's button is GONE and the profile shows only its "First
        // name" label.
        assertEquals(View.GONE, (all(home).first { it is AccountSummaryWidget } as AccountSummaryWidget).button.visibility)
        assertTrue(texts(home).contains("First name"))
        val navigator = di.get<Navigator>()
        navigator.open(Route.Push(FeatureInfo(FeatureKey("Thuzi.Registration", 1), Json.parseToJsonElement("""{"url":"https://register.test/"}"""))))
        idle()
        // runBlocking waits for the navigator's current fragment. The cast fails if it is not the
        // registration page.
        val registration = runBlocking { wa.awaitCurrentFragment(navigator) } as RegistrationFragment
        (shadowOf(registration.requireView() as WebView).getJavascriptInterface("tzMobileMessageBroker") as FlowCallbackHandler)
            .postMessage("""{"type":"attendeeAuthenticated","payload":{"attendeeId":"a-42","firstName":"Ada","barcodeValue":"PASS-1"}}""")
        // The posted attendeeAuthenticated message carries the attendee's id, first name and
        // barcode. Idling lets its handling finish.
        idle()
        // Home is opened again rather than reusing the old view, so the widgets are built with the
        // authenticated account.
        navigator.open(Route.Push(FeatureInfo(FeatureKey("LorroRen.WidgetCollection", 1), Json.parseToJsonElement("""{"widgetCollectionKey":"home"}"""))))
        idle()
        val view = (runBlocking { wa.awaitCurrentFragment(navigator) } as WidgetCollectionLayout).requireView()
        assertEquals(View.VISIBLE, (all(view).first { it is AccountSummaryWidget } as AccountSummaryWidget).button.visibility)
        assertTrue(texts(view).contains("Ada"))
    }

    /**
     * Sends a down and then an up event at (1, 1), 10 ms apart. This is for widgets that react to
     * touch events rather than to performClick.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Collects every semantics node, depth first, from each Compose root in the view tree. The
     * unmerged tree is used, so child nodes keep their own properties.
     */
    private fun semantics(view: View): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return all(view).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Nodes without a content description add nothing to the list.
     */
    private fun descriptions(view: View) = semantics(view).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Invokes the OnClick action of the first node that has one. The !! throws if that action is
     * null.
     */
    private fun clickCompose(view: View) {
        semantics(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Lists the view and all its descendants in pre-order.
     */
    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Empty strings are dropped only inside groups, so a TextView passed in directly keeps its
     * text even when it is empty.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }
        else -> emptyList()
    }
}
