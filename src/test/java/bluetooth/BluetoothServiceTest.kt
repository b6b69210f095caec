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
        val condition = di.get<ConditionPredicate>(BluetoothComponent.permissionsKey)
        for (state in listOf(12, 10)) {
            activity.sendBroadcast(Intent("android.bluetooth.adapter.action.STATE_CHANGED").putExtra("android.bluetooth.adapter.extra.STATE", state))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(service.enabled.value == (state == 12))
            assertTrue(condition.matches(null) == (state != 12))
        }
        assertFalse(service.enabled.value)
    }
}
