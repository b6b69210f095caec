package host

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The start brings up the servers' loopback replacements and the app reaches them through the settings: the IP location at start, the inbox in place of its route's URL. */
    @Test
    fun jobsReachTheServersThatTheStartBringsUp() {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        System.setProperty("onTap", """{"mode":"push","feature":{"key":{"name":"LorroRen.Inbox","version":1},"params":{"inboxApiUrl":"https://inbox.test/","timezone":"UTC","emptyStateImage":"inbox_empty","analytics":{"screenName":"Inbox"}}}}""")
        try { Start().start() } finally { System.clearProperty("onTap"); System.setOut(out) }
        assertTrue(printed.toString(), printed.toString().contains("""IPLocationServer: GET /?country=FR -> 200 {"country":"FR","continent":"Europe","location":"IN_RESTRICTED_AREA"}"""))
        assertTrue(printed.toString(), printed.toString().contains("""InboxServer: GET / -> 200 {"items":[]}"""))
    }
}
