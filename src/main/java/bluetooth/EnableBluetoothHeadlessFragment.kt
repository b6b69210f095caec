package bluetooth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import permissions.PermissionManager

/**
 * A fragment without a view that asks for the Bluetooth permission, then, once it is granted, asks
 * the system to turn Bluetooth on; [result] completes when the permission is denied or the user
 * has answered the system's request.
 */
class EnableBluetoothHeadlessFragment : Fragment() {
    @JvmField
    val requestCode = REQUEST_ENABLE

    @JvmField
    val result = Completion()

    /** Completes once, with Unit, as the fragment's callers wait for it. */
    class Completion {
        val deferred = CompletableDeferred<Unit>()

        fun m0(value: Unit) {
            deferred.complete(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { collectPermissions() }
    }

    private suspend fun collectPermissions() {
        di.get<PermissionManager>().requestPermissionsFromActivity(requireActivity(), null, null, PERMISSION).collect { granted ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation: Continuation<Any?> ->
                EnableBluetoothContinuation(this, null).invoke(granted, continuation)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun p0(intent: Intent, requestCode: Int) = startActivityForResult(intent, requestCode)

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) result.m0(Unit)
    }

    private companion object {
        const val REQUEST_ENABLE = 1
        const val PERMISSION = "android.permission.BLUETOOTH_CONNECT"
    }
}
