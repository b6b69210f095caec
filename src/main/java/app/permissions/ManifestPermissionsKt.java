/*
 * Lists the permissions that the app's manifest requests by reading the app's own package info.
 * The form of the call depends on the SDK level reported by the bound BuildConfigProvider. From 33
 * on, the flag value 4096 goes in a PackageInfoFlags object; below 33 it goes as a plain int.
 */
package app.permissions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.performance.AppContextProvider;

import qualifiers.DefaultQualifier;

import versionprovider.BuildConfigProvider;

import checks.Checks;
import checks.ClassLookup;

import dependency.DependencyHelper;

import java.util.List;

import lists.ArrayConversions;
import lists.EmptyItems;

import logging.LoggerKt;

import registration.BindingParams;

public final class ManifestPermissionsKt {
    @SuppressLint("NewApi")
    public static final List<String> getManifestPermissions(Context context) {
        try {
            PackageInfo packageInfo;
            Checks.checkParameter(context, "context");
            BuildConfigProvider config = (BuildConfigProvider) DependencyHelper.unwrap(AppContextProvider.getScope().get(ClassLookup.factory.classOf(BuildConfigProvider.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0])));
            // PackageInfoFlags exists only from API 33, so older levels take the int overload with
            // the same value.
            if (config.getSdkInt() >= 33) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageInfoFlagsKt.getPackageInfoFlags());
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            }
            try {
                // Keeps the catch clause below legal for the compiler.
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                String[] requestedPermissions = packageInfo.requestedPermissions;
                // requestedPermissions is null when the manifest requests none, and that value
                // goes to checkValue before the list conversion.
                Checks.checkValue(requestedPermissions, "requestedPermissions");
                return ArrayConversions.toList(requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                LoggerKt.error(AppContextProvider.getScope().getLogger(), "Error getting manifest permissions", e);
                // On this path the caller gets the shared empty list, not null.
                return EmptyItems.INSTANCE;
            }
        } catch (Throwable th) {
            // Every throwable, including a checked NameNotFoundException from getPackageInfo, is
            // rethrown unchanged by sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
