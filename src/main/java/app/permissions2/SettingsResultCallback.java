package app.permissions2;

import java.util.Set;

import results.ResultCallback;

/**
 * The settings panel's result: the permissions it was opened for are checked again and the
 * outcome offered on the manager's channel. (The same callback as VendorListObserver's
 * onActivityResult, which stays in pending/ with the consent SDK's vendor-list screen.)
 */
public final class SettingsResultCallback implements ResultCallback {
    public final PermissionManager host;

    public SettingsResultCallback(PermissionManager host) {
        this.host = host;
    }

    @Override
    public void onActivityResult(Object result) {
        String[] requested = ((Set<String>) result).toArray(new String[0]);
        host.permissionsChannel.offer(host.hasPermissions(requested));
    }
}
