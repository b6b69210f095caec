package permissions

/** Where a runtime permission stands. */
sealed class PermissionStatus {
    object Granted : PermissionStatus()
    object Denied : PermissionStatus()
    object NotDetermined : PermissionStatus()
}
