/*
 * Holds a PermissionManager and a BuildConfigProvider as required dependencies, both checked for
 * null at construction, and defines no methods beyond the constructor.
 */
package permissions.viewmodel;

import androidx.lifecycle.U_2;

import versionprovider.BuildConfigProvider;

import permissions.PermissionManager;

public final class PermissionViewModel extends U_2 {
	public final PermissionManager permissionManager;
	public final BuildConfigProvider buildConfigProvider;

	public PermissionViewModel(final PermissionManager permissionManager, final BuildConfigProvider buildConfigProvider) {
		super();
		// Both checks run before either field is assigned, so a null argument fails with that
		// parameter's name before the object is usable.
		hd.Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
		hd.Intrinsics.checkNotNullParameter(buildConfigProvider, "buildConfigProvider");
		this.permissionManager = permissionManager;
		this.buildConfigProvider = buildConfigProvider;
	}
}
