/*
 * Checks the session manager across the activity lifecycle. After launch it must finish
 * initializing, and the content manager must hold the "kiba" project. Pausing the activity marks
 * the session paused, and resuming clears that without starting initialization again.
 */
package sessionmanager

import android.content.Intent
import android.os.Looper
import com.allevan.app.LauncherActivity
import contentmanager.ContentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    /**
     * Polls for up to a minute, running the main looper between checks, then asserts the
     * condition, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun resumeBringsTheShippedContentInAndPauseWaitsForTheNextResume() {
        val intent = Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        val manager = di.get<ConcreteSessionManager>()
        waitFor { !manager.isInitializing }
        // The current content must be present and belong to the "kiba" project once initialization
        // is over.
        assertEquals("kiba", di.get<ContentManager>().currentContent?.project)
        controller.pause()
        waitFor { manager.isPaused }
        controller.resume()
        waitFor { !manager.isPaused }
        // Resuming must not put the session back into initializing.
        assertFalse(manager.isInitializing)
    }
}
