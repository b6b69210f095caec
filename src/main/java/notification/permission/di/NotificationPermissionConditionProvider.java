/*
 * Builds the notification-permission condition on request: it resolves NotificationPermissions
 * from the binding scope under the Unit qualifier with empty parameters, unwraps it, and hands it
 * to the constructor reference, which creates a NotificationPermissionCondition. The BindingParams
 * argument is only null-checked.
 */
package notification.permission.di;

import scope.BindingScope;
import dependency.DependencyHelper;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import java.util.Arrays;
import kotlin.Unit;
import notifications.NotificationPermissions;
import registration.BindingParams;

public final class NotificationPermissionConditionProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter(bindingParams, "it");
        return NotificationPermissionConditionReference.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(NotificationPermissions.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
