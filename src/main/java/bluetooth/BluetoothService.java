/*
 * Contract for Bluetooth: an observable enabled state and a suspending permission request.
 */
package bluetooth;


import kotlinx.coroutines.flow.StateFlow;

import requesters.PermissionRequester;

public interface BluetoothService {
    StateFlow<Boolean> getEnabled();

    Object ensurePermission(PermissionRequester permissionRequester, kotlin.coroutines.Continuation continuation);
}
