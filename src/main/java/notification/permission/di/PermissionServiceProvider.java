/*
 * Builds the NotificationPermissions singleton: it resolves a PermissionManager and then a
 * BuildConfigProvider from the binding scope, each under the Unit qualifier with empty parameters,
 * and passes both to the constructor reference, which creates a PermissionProvider. The
 * BindingParams argument is only null-checked.
 */
package notification.permission.di;

import scope.BindingScope;
import dependency.DependencyHelper;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import java.util.Arrays;
import kotlin.Unit;
import permissions.PermissionManager;
import registration.BindingParams;
import versionprovider.BuildConfigProvider;

public final class PermissionServiceProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter(bindingParams, "it");
        // Argument order matters: the reference takes the manager first and the build config
        // second.
        return PermissionServiceReference.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(PermissionManager.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
