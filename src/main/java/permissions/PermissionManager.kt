package permissions

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Asks for runtime permissions and tells which are granted, denied, or not asked yet. */
interface PermissionManager {
    fun hasPermissions(vararg permissions: String): Boolean

    /** The permissions asked before and not granted. */
    fun getDeniedPermissions(): Set<String>

    fun requestPermissions(callback: PermissionCallback?, vararg permissions: String): Flow<Boolean>

    fun requestPermissionsFromActivity(
        activity: ComponentActivity,
        settingsDialog: Any?,
        callback: PermissionCallback?,
        vararg permissions: String,
    ): Flow<Boolean>

    companion object

    object Defaults {
        /** The granted permissions, updated whenever they are checked again. */
        @JvmField
        val statusFlow = MutableStateFlow<Set<String>>(emptySet())
    }
}
