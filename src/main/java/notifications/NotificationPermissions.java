/*
 * Contract for reading, observing and requesting notification permission, either through a
 * permission manager or from a given activity, and for building an intent that opens the app's
 * notification settings.
 */
package notifications;

import kotlinx.coroutines.flow.Flow;

import permissions.PermissionCallback;
import permissions.PermissionStatus;

import androidx.activity.ComponentActivity;

import android.content.Context;
import android.content.Intent;

public interface NotificationPermissions {
    PermissionStatus getPermissionStatus();

    PermissionFlow observeStatus();

    Flow<Boolean> requestPermission(PermissionCallback permissionCallback);

    Flow<Boolean> requestPermissionFromActivity(ComponentActivity componentActivity, PermissionCallback permissionCallback);

    Intent createSettingsIntent(Context context);
}
