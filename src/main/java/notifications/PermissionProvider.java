/*
 * Implements notification permissions on top of a PermissionManager, with the SDK level from
 * BuildConfigProvider deciding which path is taken. Below level 33 the status is always Granted
 * and the activity request yields a constant true flow. From level 33 on, the manager is asked
 * about POST_NOTIFICATIONS. observeStatus hands the manager's shared status flow and this provider
 * to a kind 0 PermissionFlow.
 */
package notifications;

import flow.ConstantFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import permissions.PermissionCallback;
import permissions.PermissionManager;
import permissions.PermissionStatus;

import versionprovider.BuildConfigProvider;

import androidx.activity.ComponentActivity;

import runtime.Checks;

import android.content.Context;
import android.content.Intent;

public final class PermissionProvider implements NotificationPermissions {
    public static final Companion Companion = new Companion();
    public final PermissionManager permissionManager;
    public final BuildConfigProvider buildConfigProvider;

    public PermissionProvider(PermissionManager permissionManager, BuildConfigProvider buildConfigProvider) {
        Checks.checkParameterNotNull(permissionManager, "permissionManager");
        Checks.checkParameterNotNull(buildConfigProvider, "buildConfigProvider");
        this.permissionManager = permissionManager;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public final PermissionStatus getPermissionStatus() {
        PermissionStatus notDetermined;
        // Notification permission exists only from API level 33
        if (this.buildConfigProvider.getSdkInt() >= 33) {
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            // The order of checks matters: a held permission is Granted, one in the manager's
            // denied set is Denied, and any other state counts as NotDetermined.
            notDetermined = this.permissionManager.hasPermissions(permissions) ? PermissionStatus.Granted.INSTANCE : this.permissionManager.getDeniedPermissions().contains("android.permission.POST_NOTIFICATIONS") ? PermissionStatus.Denied.INSTANCE : PermissionStatus.NotDetermined.INSTANCE;
        } else {
            notDetermined = PermissionStatus.Granted.INSTANCE;
        }
        return notDetermined;
    }

    @Override
    public final PermissionFlow observeStatus() {
        PermissionManager.Companion.getClass();
        SharedFlow statusFlow = PermissionManager.Defaults.statusFlow;
        // The flow is the shared default status flow rather than one per provider instance; this
        // provider goes along as the helper for the collector.
        return new PermissionFlow(0, statusFlow, this);
    }

    @Override
    public final Flow<Boolean> requestPermission(PermissionCallback callback) {
        // As in requestPermissionFromActivity: notification permission exists only from API level 33
        String[] permissions = this.buildConfigProvider.getSdkInt() >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
        return this.permissionManager.requestPermissions(callback, permissions);
    }

    public static final class Companion {
    }

    @Override
    public final Flow<Boolean> requestPermissionFromActivity(ComponentActivity activity, PermissionCallback callback) {
        Flow constantFlow;
        Checks.checkParameterNotNull(activity, "activity");
        if (this.buildConfigProvider.getSdkInt() >= 33) {
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            constantFlow = this.permissionManager.requestPermissionsFromActivity(activity, null, callback, permissions);
        } else {
            // Below level 33 the request completes without asking anything: a ConstantFlow of true
            // with 0 as its second argument.
            constantFlow = new ConstantFlow(Boolean.TRUE, 0);
        }
        return constantFlow;
    }

    @Override
    public final Intent createSettingsIntent(Context context) {
        Checks.checkParameterNotNull(context, "context");
        // Builds the standard Android intent for the app notification settings screen and names
        // this app through its package name as the app-package extra; the intent is returned
        // without being started.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        return intent;
    }
}
