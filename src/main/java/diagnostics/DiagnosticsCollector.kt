package diagnostics

import android.content.Context
import device.DeviceInfo

/** Collects the app's diagnostics (app.theme.SwitchSupplier(1) lists the granted location permissions). */
class DiagnosticsCollector(@JvmField val context: Context, @JvmField val deviceInfo: DeviceInfo = DeviceInfo())
