/*
 * Opens the account deletion page through a push route given to LauncherActivity and checks both
 * outcomes against a local ThuziServer, whose URL becomes the API base before the activity starts.
 * An unknown email leaves the failure text and keeps registration set. The address the server was
 * started with deletes the account, clears registration and the stored first name, and empties the
 * server's accounts. The page's first three children are taken as the email field, the button and
 * the status.
 */
package app.di2

import Aa.registrationSettings
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.rootlayout.RootLayout
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import config.ConfigDefaults
import loopback.ThuziServer
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {
    /**
     * Thirty rounds of main-looper idling with 10 ms sleeps give work on other threads time to
     * post back.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun deleteAs(address: String, email: EditText, delete: Button, status: TextView) {
        email.setText(address)
        delete.performClick()
        val end = System.currentTimeMillis() + 60_000
        // Idles while the status ends with an ellipsis and stops after 60 seconds either way, so
        // the assertions see the settled text.
        do idle() while (status.text.endsWith("…") && System.currentTimeMillis() < end)
    }

    @Test
    fun deletesTheAccountAndClearsTheRegistrationOrReportsAFailure() = ThuziServer("ada@example.test").use { server ->
        ConfigDefaults.VALUES["thuziApi"] = server.url
        val settings = registrationSettings(di.get<ContentManagerHandle>())
        settings.registration.set(true)
        settings.userFirstName.set("Ada")
        val route = """{"mode":"push","feature":{"key":{"name":"Thuzi.AccountDeletion","version":1},"params":{}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val page = (root.childFragmentManager.findFragmentById(root.containerId) as AccountDeletionLayout).requireView() as LinearLayout
        val (email, delete, status) = Triple(page.getChildAt(0) as EditText, page.getChildAt(1) as Button, page.getChildAt(2) as TextView)

        deleteAs("bob@example.test", email, delete, status)
        assertEquals("Your account could not be deleted. Try again later.", status.text.toString())
        assertEquals(true, settings.registration.reader.read())

        deleteAs("ada@example.test", email, delete, status)
        assertEquals("Your account was deleted.", status.text.toString())
        assertEquals(false, settings.registration.reader.read())
        assertEquals(null, settings.userFirstName.reader.read())
        assertEquals(emptySet<String>(), server.accounts)
    }
}
