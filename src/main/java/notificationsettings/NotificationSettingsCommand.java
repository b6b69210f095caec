/*
 * Opens a settings screen through an Intent that NotificationPermissions builds against the stored
 * Context, and then reports success. Both evaluateParams and defaultResult end in this launch.
 */
package notificationsettings;

import results.CommandResult;

import navigation.Origin;

import app.commands.CommandPredicateBase;

import android.content.Context;
import android.content.Intent;

import com.allevan.lorroren.commands.CommandInfo;

import notifications.NotificationPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsCommand extends CommandPredicateBase {

    public static final Companion Companion = new Companion();
    /**
     * This is the static key the command is known by. None of the class's own methods read it.
     */
    public static final CommandInfo settingsCommand = new CommandInfo(new CommandInfo.Key("LorroRen.Notifications.Settings", 1), null);
    public final Context context;
    public final NotificationPermissions notificationPermissionService;

    public NotificationSettingsCommand(Context context, NotificationPermissions notificationPermissionService) {
        super(1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationPermissionService, "notificationPermissionService");
        this.context = context;
        this.notificationPermissionService = notificationPermissionService;
    }

    @Override
    public final CommandResult defaultResult(Origin origin) {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
        Intent addFlags = this.notificationPermissionService.createSettingsIntent(this.context).addFlags(268435456);
        // The new-task flag added above is needed because the Context may not be an Activity.
        // Android requires a non-Activity Context to start activities in a new task.
        this.context.startActivity(addFlags, null);
        Boolean result = Boolean.TRUE;
        // The result is always TRUE. If startActivity fails, it throws instead of returning a
        // false result.
        return new CommandResult(result, 0);
    }

    /** Takes no params (kind 1): the base class never calls these two. */
    @Override
    public final condition.ConditionValue parseParams(kotlinx.serialization.json.JsonElement jsonParams) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final CommandResult evaluateParams(condition.ConditionValue actualParams, Origin origin) {
        // The params are ignored, so this path behaves exactly like defaultResult.
        return defaultResult(origin);
    }

    public static final class Companion {}
}
