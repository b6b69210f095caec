/*
 * Runs a whole magic-link login against a local CalrerelServer. The launch shows the onboarding
 * login page and an e-mail is sent. A refused token brings up an error dialog, while the real
 * token moves the onboarding to the interests picker and leaves a session stored. The container's
 * ProviderFactory then builds a CalrerelProvider against the same server to fetch, cache and clear
 * the member's tickets. The API secret and URL are set before the launch and removed in finally,
 * whether or not the login passes.
 */
package calrerel.login

import android.content.Intent
import android.os.Looper
import app.storage.ContentManagerHandle
import app.ticketing.ProviderFactory
import calrerel.server.CalrerelServer
import com.allevan.app.LauncherActivity
import com.allevan.ticketing.providers.ProviderInfo
import com.allevan.ticketing.providers.calrerel.CalrerelProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import onboardingview.OnboardingLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import rootview.RootLayout
import stores.store

@RunWith(RobolectricTestRunner::class)
class CalrerelLoginTest {
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Pumps the main looper until the condition holds or 60 seconds pass, then asserts with the
     * label as the message, so a timeout fails naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) idle()
        assertEquals(what, true, condition())
    }

    /**
     * newIntent hands the running activity an onTap route in execute mode whose magic-link command
     * carries the token. routeLink is passed as given.
     */
    private fun execute(controller: org.robolectric.android.controller.ActivityController<LauncherActivity>, token: String) = controller.newIntent(Intent().putExtra("onTap",
        """{"mode":"execute","command":{"key":{"name":"Ticketing.Calrerel.MagicLink","version":1},"params":{"token":"$token","routeLink":"kiba://tickets"}}}"""))

    /**
     * The shipped onboarding's login page (built only with the ticketing API's secret) e-mails a magic link through the
     * server that the setting calrerelApiUrl names; its token, handed on by the magic-link command, logs in and the
     * onboarding goes on to the interests picker; a refused token shows an error. The logged-in member's tickets are
     * then fetched, kept and cleared by the ticket provider that the container's provider factory builds.
     */
    @Test
    fun magicLinkLogsInAndTheMembersTicketsAreListed() = CalrerelServer().use { server ->
        server.addMember("ana@example.test", """[{"primaryTitle":"Main stage","primarySubtitle":null,"qrCode":"qr-1","secondaryTitle":null}]""")
        // The login page is built only when calrerelApi has a value. The server's URL reaches the
        // app through the calrerelApiUrl system property.
        config.ConfigDefaults.VALUES["calrerelApi"] = "secret"
        System.setProperty("calrerelApiUrl", server.url())
        try {
            login(server)
        } finally {
            config.ConfigDefaults.VALUES.remove("calrerelApi")
            System.clearProperty("calrerelApiUrl")
        }
    }

    private fun login(server: CalrerelServer) {
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
        // The root layout is built on the single-thread scope, then shown on the main thread.
        fun root() = controller.get().supportFragmentManager.findFragmentById(controller.get().containerId()) as? RootLayout
        // The last fragment in the onboarding's child manager is the page on top. Each step yields
        // null until the root and the onboarding exist.
        fun page() = (root()?.run { childFragmentManager.findFragmentById(containerId) } as? OnboardingLayout)?.childFragmentManager?.fragments?.lastOrNull()
        waitFor("login shown") { page() is CalrerelLoginFragment }
        val fragment = page() as CalrerelLoginFragment

        fragment.binding.emailField.setText(" Ana@Example.test ")
        fragment.binding.sendButton.performClick()
        waitFor("e-mail sent") { fragment.state == CalrerelLoginFragment.State.EMAIL_SENT }
        // The token is whatever follows ?token= in the link the server recorded.
        val token = server.sentLink("ana@example.test").substringAfter("?token=")
        assert(server.sentLink("ana@example.test").startsWith("kiba://magic"))

        // The server didn't issue this token, so an error dialog appears, and confirming it
        // returns the page to ENTER_EMAIL.
        execute(controller, "refused")
        waitFor("refusal shown") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("Your account couldn't be validated. Please try again.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(CalrerelLoginFragment.State.ENTER_EMAIL, fragment.state)

        execute(controller, token)
        waitFor("interests picker shown") { page() is app.interests.onboarding.InterestsFragment }
        // A non-blank session state in the store shows that the login was kept.
        assertEquals(true, di.get<ContentManagerHandle>().store().session().state.get()?.isNotBlank())

        // apiUrl is the server URL with "tickets" appended. A default ProviderInfo.Key() is used.
        val tickets = di.get<ProviderFactory>().create(ProviderInfo(ProviderInfo.Key(), Json.parseToJsonElement("""{"apiUrl":"${server.url()}tickets"}"""))) as CalrerelProvider
        assertEquals(listOf("qr-1"), runBlocking { tickets.fetchTickets() }.map { it.qrCode })
        assertEquals(listOf("Main stage"), tickets.cachedTickets().map { it.primaryTitle })
        tickets.clear()
        // Compared as one pair: clear empties the cached tickets and also leaves the stored
        // session null.
        assertEquals(emptyList<Any>() to null, tickets.cachedTickets() to di.get<ContentManagerHandle>().store().session().state.get())
    }
}
