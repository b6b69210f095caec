/*
 * Runs the inbox feature end to end against a loopback InboxServer. Notifications are posted for
 * two installations over HTTP, and the app is launched with a push route to the inbox. The test
 * then reads the day-grouped text rows that the layout shows and the items kept in AppStore. A
 * second test runs the fetch coroutine against a server that is already closed, so the fetch emits
 * Failed. It then checks that items stored earlier still group by day in the requested zone.
 */
package com.allevan.lorroren.inbox

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import inboxlayout.InboxLayout
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loopback.InboxServer
import navigation.feature.NavigationContainerFragment
import app.rootlayout.RootLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.AppStore
import preferences.keyValueStore
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class InboxTest {
    /**
     * Sends the body with the installation id as the Authorization header. The server must answer
     * 201 or the test fails here, before any UI work starts.
     */
    private fun post(server: InboxServer, installation: String, notification: String) {
        val connection = URL(server.url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", installation)
        connection.outputStream.use { it.write(notification.toByteArray()) }
        assertEquals(201, connection.responseCode)
    }

    /**
     * Each child is cast to TextView, so a child of any other kind makes this throw a
     * ClassCastException.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun routeFetchesStoresAndShowsTheNotificationsByDay() = InboxServer().use { server ->
        di.get<ContentManagerHandle>().installationScope.getInstallationId().set("installation-1")
        post(server, "installation-1", """{"title":"Doors open","date":"2026-07-01T09:00:00+00:00"}""")
        post(server, "installation-1", """{"title":"Encore","message":"Main stage","date":"2026-07-01T23:30:00+00:00"}""")
        post(server, "installation-2", """{"title":"Not mine","date":"2026-07-01T10:00:00+00:00"}""")
        val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.Inbox","version":1},"params":{"inboxApiUrl":"${server.url}",
            "emptyStateImage":"inbox_empty","timezone":"Europe/Paris","analytics":{"screenName":"Inbox"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        // Idles the main looper fifty times with 20 ms sleeps. This gives the background fetch
        // about a second to finish and post its result.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val shown = root.childFragmentManager.findFragmentById(root.containerId) as InboxLayout
        // Newest first; 23:30 UTC is the next day in Paris.
        assertEquals(listOf("Thursday, July 2, 2026", "Encore\nMain stage", "Wednesday, July 1, 2026", "Doors open"),
            texts((shown.requireView() as ViewGroup).getChildAt(0) as ViewGroup))
        // The store keeps only this installation's two items, newest first, in the same order as
        // the screen.
        assertEquals(listOf("Encore", "Doors open"), AppStore(keyValueStore(di.get())).items.get().map { it.title })
    }

    @Test
    fun failedFetchKeepsTheStoredNotifications() = runBlocking {
        val viewModel = di.get<ViewModel>(InboxViewModel::class.java) as InboxViewModel
        AppStore(keyValueStore(viewModel.session)).items.set(listOf(Notifications.Notification("n1", "Kept", null, "2026-07-01T22:30:00+00:00")))
        // use closes the server as soon as its URL is read, so the fetch below finds nothing
        // listening and fails.
        val url = InboxServer().use { it.url }
        FetchNotificationsCoroutine(viewModel, url).run()
        assertEquals(true, viewModel.events.first() is InboxViewModel.FetchState.Failed)
        // The kept item at 22:30 UTC stays on its UTC day. In Tokyo it is 07:30 the next day
        // (UTC+9), so the two zones give different day keys.
        val days = viewModel.groupByDay(ZoneId.of("UTC")).keys.map { it.toString() } + viewModel.groupByDay(ZoneId.of("Asia/Tokyo")).keys.map { it.toString() }
        assertEquals(listOf("2026-07-01T00:00Z[UTC]", "2026-07-02T00:00+09:00[Asia/Tokyo]"), days)
    }
}
