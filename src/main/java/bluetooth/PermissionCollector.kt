package bluetooth

import requesters.PermissionRequester

object PermissionCollector {
    /** Waits until the permission request has run to its end. */
    @JvmStatic
    suspend fun collect(requester: PermissionRequester) {
        requester.collect { }
    }
}
