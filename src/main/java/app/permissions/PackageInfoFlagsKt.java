/*
 * Wraps the package info flag value 4096 in the PackageInfoFlags type taken by calls on API 33 and
 * later.
 */
package app.permissions;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsKt {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }
}
