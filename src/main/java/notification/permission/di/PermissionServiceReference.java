/*
 * Wraps the two-argument PermissionProvider constructor as a function reference taking a
 * PermissionManager and a BuildConfigProvider; the arity, owning class, "<init>" name and JVM
 * signature given to FunctionReferenceImpl describe that constructor.
 */
package notification.permission.di;

import functions.Function2;
import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import notifications.PermissionProvider;
import permissions.PermissionManager;
import versionprovider.BuildConfigProvider;

public final class PermissionServiceReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared single instance that PermissionServiceProvider calls for every construction.
     */
    public static final PermissionServiceReference INSTANCE = new PermissionServiceReference(2, PermissionProvider.class, "<init>", "<init>(Lcom/allevan/core/permissions/PermissionManager;Lcom/allevan/toolkit/versionprovider/BuildConfigProvider;)V", 0);

    public PermissionServiceReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionManager permissionManager = (PermissionManager) obj;
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) obj2;
        Intrinsics.checkNotNullParameter(permissionManager, "p0");
        Intrinsics.checkNotNullParameter(buildConfigProvider, "p1");
        // Both arguments are null-checked first, so a null fails before the constructor runs; the
        // result is returned as a plain Object.
        return new PermissionProvider(permissionManager, buildConfigProvider);
    }
}
