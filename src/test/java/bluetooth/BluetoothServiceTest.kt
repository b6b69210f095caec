/*
 * Starts the launcher, waits for BluetoothServiceImpl to settle to switched off, then switches it
 * on through ServiceSetUpdater with a bluetooth aspect. It then sends adapter state broadcasts to
 * check that enabled and the permissions condition follow them. The test treats state 12 as on and
 * 10 as off, and expects the condition to match exactly when the state isn't 12.
 */
package bluetooth

import android.content.Intent
import android.os.Looper
import com.allevan.app.LauncherActivity
import conditions2.ConditionPredicate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothServiceTest {
    @Test
    fun theAdapterStateBroadcastDrivesTheServiceAndItsCondition() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        val service = di.get<BluetoothService>()
        // The shipped services configuration doesn't name bluetooth: it is switched on as a user's consent would.
        val updater = di.get<app.servicemanager.coroutines.ServiceSetUpdater>()
        // A single 60-second deadline covers both waits. Waiting for off first means the second
        // wait observes the switch itself.
        val end = System.currentTimeMillis() + 60_000
        while ((service as BluetoothServiceImpl).switchedOn.value && System.currentTimeMillis() < end) Thread.sleep(10)
        updater.update(hashSetOf(app.servicemanager.coroutines.ServiceAspect("bluetooth")), true)
        while (!service.switchedOn.value && System.currentTimeMillis() < end) Thread.sleep(10)
        val condition = di.get<ConditionPredicate>(BluetoothComponent.permissionsKey)
        for (state in listOf(12, 10)) {
            activity.sendBroadcast(Intent("android.bluetooth.adapter.action.STATE_CHANGED").putExtra("android.bluetooth.adapter.extra.STATE", state))
            // The broadcast is delivered on the main looper, so the looper is idled before the
            // values are read.
            shadowOf(Looper.getMainLooper()).idle()
            // For 12, enabled is true and the condition fails. For 10, enabled is false and the
            // condition holds, and the final assertion checks that last state.
            assertTrue(service.enabled.value == (state == 12))
            assertTrue(condition.matches(null) == (state != 12))
        }
        assertFalse(service.enabled.value)
    }
}
