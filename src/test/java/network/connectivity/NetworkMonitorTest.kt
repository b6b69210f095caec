/*
 * Checks that the connectivity provider's online state is true after launch. It must turn false
 * when the system reports the network lost and a probe of the set host gets no answer.
 */
package network.connectivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.allevan.app.LauncherActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    @Test
    fun aNetworkChangeProbesTheSetHostAndFollowsItsReachability() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        val online = di.get<ConnectivityProvider>().onlineState
        assertTrue(online.value)
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // network.probe.host is this machine, where nothing answers on port 53.
        shadowOf(manager).networkCallbacks.single().onLost(manager.activeNetwork!!)
        // The state is read right after onLost returns, so the probe and the state update must be
        // done by then.
        assertFalse(online.value)
    }
}
