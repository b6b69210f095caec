package requesters

import kotlinx.coroutines.flow.Flow

/** A permission request in flight: it emits whether the permissions were granted, then completes. */
interface PermissionRequester : Flow<Boolean>
