/*
 * Checks that analytics reach a recording AnalyticsTrackerProvider, which is bound before each
 * test. One test launches the activity with a notification id extra and waits for the
 * notification_opened event. The other waits for the startup screen view, then clears the record.
 * It then checks that two tracked analytics events and one page view arrive in order with their
 * parameters.
 */
package analytics

import analyticsproviders.AnalyticsTrackerProvider
import app.analytics.AddToMyLocationsAnalytics
import app.myactivities.RemoveFromMyActivitiesAnalytics
import app.tracking.EventName
import app.tracking.ParameterKey
import android.content.Intent
import android.os.Looper
import com.allevan.app.LauncherActivity
import events.EventCategory
import identifiers.PageIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import scopes.BindingScopeType
import tracking.PageViewEvent
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val sent = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun record() {
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) {
                    sent.add("$name ${parameters.map { "${it.key}=${it.value}" }}")
                }
            }
        }
    }

    @Test
    fun aNotificationTapIsTracked() {
        // The notification_id extra, n7 here, becomes the event's only parameter.
        Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("notification_id", "n7")).setup()
        val end = System.currentTimeMillis() + 60_000
        // Polls the main looper for up to 60 seconds; the assertion after the loop reports a
        // timeout.
        while ("notification_opened [notification_id=n7]" !in sent && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue("notification_opened [notification_id=n7]" in sent)
    }

    @Test
    fun trackedEventsReachEveryProviderOfTheGroupWithTheirNamesAndParameters() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // the start's own page view (the shipped onboarding's picker) is sent first, then only the events below
        val shown = System.currentTimeMillis() + 60_000
        // Waiting for the startup page view before clearing keeps it out of the expected list.
        while ("screen_view [screen_name=interests, screen_class=interests_picker]" !in sent && System.currentTimeMillis() < shown) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        sent.clear()
        di.dependencies().track(AddToMyLocationsAnalytics("Map", "7", "Main stage"))
        di.dependencies().track(RemoveFromMyActivitiesAnalytics(42, "Schedule", "Opening act"))
        di.dependencies().send(PageViewEvent(PageIdentifier("About", "editorial_page"), EventCategory.PAGE))
        val end = System.currentTimeMillis() + 60_000
        // Waits by sleeping only, without idling the looper, until three events are recorded or
        // time runs out.
        while (sent.size < 3 && System.currentTimeMillis() < end) Thread.sleep(10)
        // The order must match the calls, with numeric ids rendered as text; for example, 42
        // becomes item_id=42.
        assertEquals(
            listOf(
                "my_locations/add [screen_name=Map, item_id=7, item_name=Main stage]",
                "my_activities/remove [screen_name=Schedule, item_id=42, item_name=Opening act]",
                "screen_view [screen_name=About, screen_class=editorial_page]",
            ),
            sent,
        )
    }
}
