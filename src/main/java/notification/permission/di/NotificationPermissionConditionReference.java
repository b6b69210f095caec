/*
 * Wraps the NotificationPermissionCondition constructor as a one-argument function reference; the
 * arity, owning class, "<init>" name and JVM signature given to FunctionReferenceImpl describe
 * that constructor, and invoke calls it with the given service.
 */
package notification.permission.di;

import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition;
import functions.Function1;
import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import notifications.NotificationPermissions;

public final class NotificationPermissionConditionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance that the condition provider calls instead of allocating a new
     * reference.
     */
    public static final NotificationPermissionConditionReference INSTANCE = new NotificationPermissionConditionReference(1, NotificationPermissionCondition.class, "<init>", "<init>(Lcom/allevan/core/permissions/notification/service/NotificationPermissionService;)V", 0);

    public NotificationPermissionConditionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationPermissions notificationPermissionService = (NotificationPermissions) obj;
        // A null service fails here before the condition is constructed.
        Intrinsics.checkNotNullParameter(notificationPermissionService, "p0");
        return new NotificationPermissionCondition(notificationPermissionService);
    }
}
