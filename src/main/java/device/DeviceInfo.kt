package device

import android.os.Build

/** The device's system facts. */
open class DeviceInfo {
    fun apiLevel(): Int = Build.VERSION.SDK_INT
}
