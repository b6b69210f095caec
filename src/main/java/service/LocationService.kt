/*
 * Reports whether the app may use location, counting fine and coarse access alike, and reports it
 * again each time the permission manager's shared status flow emits.
 */
package service

import android.content.Context
import app.storage.ContentManagerHandle
import config.ConfigProvider
import di.BindingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import permissions.PermissionManager
import permissions.PermissionStatus
import preferences.UserPreferences
import project.CurrentProjectTagProvider
import region.RegionResolver
import versionprovider.BuildConfigProvider

/**
 * The location service as LocationModule binds it through app.di.ServiceBinder(7): where the
 * location permission stands (fine or coarse), now and as the permissions are checked again.
 */
class LocationService(
    val context: Context,
    val permissionManager: PermissionManager,
    val preferences: UserPreferences,
    val regionResolver: RegionResolver,
    val projectTags: CurrentProjectTagProvider,
    val buildConfig: BuildConfigProvider,
    val config: ConfigProvider,
    val localStorage: BindingProvider<ContentManagerHandle>,
    val scope: CoroutineScope,
) {
    val permissionStatus: PermissionStatus
        get() = when {
            // Granted is checked first, so with coarse granted and fine denied the result is
            // Granted; holding either permission is enough.
            LOCATION_PERMISSIONS.any { permissionManager.hasPermissions(it) } -> PermissionStatus.Granted
            // Reached only when neither permission is held; one denied permission is enough for
            // Denied, and otherwise the status is NotDetermined.
            LOCATION_PERMISSIONS.any { it in permissionManager.getDeniedPermissions() } -> PermissionStatus.Denied
            else -> PermissionStatus.NotDetermined
        }

    /**
     * Each value the shared flow emits is dropped and the getter above is read again, so this flow
     * carries the location status rather than the emitted value.
     */
    fun observeStatus(): Flow<PermissionStatus> = PermissionManager.Defaults.statusFlow.map { permissionStatus }

    private companion object {
        val LOCATION_PERMISSIONS = listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    }
}
