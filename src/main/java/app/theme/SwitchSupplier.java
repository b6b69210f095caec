/*
 * Producer that, by kind, reads from an owner object: a color scope's default background, a comma
 * list of granted location permissions from a diagnostics collector, a host fragment's view model,
 * an interests screen's page view event, or a new listener bound to a storage screen. The owner's
 * runtime type must match what its kind casts to.
 */
package app.theme;

import app.interests.onboarding.InterestsFragment;
import app.storage.StorageScreen;

import collectionutils.CollectionOps;
import collectionutils.IterableUtils;
import collectionutils.ListBuilders;

import com.allevan.lorroren.color.ColorScope;

import diagnostics.DiagnosticsCollector;

import functions.Producer;

import host.HostFragment;

import java.util.ArrayList;
import java.util.Iterator;

import permissions.PermissionChecks;

import runtime.Checks;

import textutils.StringSplitting;

import kotlin.reflect.KProperty;

public final class SwitchSupplier implements Producer {
    public final int kind;
    public final Object owner;

    public SwitchSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                ColorScope colorScope = (ColorScope) this.owner;
                Checks.parameterNotNull(colorScope, "this$0");
                return colorScope.defaultBackgroundColor();
            case 1:
                DiagnosticsCollector collector = (DiagnosticsCollector) this.owner;
                Checks.parameterNotNull(collector, "this$0");
                ArrayList permissions = ListBuilders.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                // API level 29 and above also check the background location permission.
                if (collector.deviceInfo.apiLevel() >= 29) {
                    permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                // Short names of the granted location permissions, or "none".
                ArrayList granted = new ArrayList();
                Iterator it = permissions.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Only a check result of 0 keeps the permission.
                    if (PermissionChecks.check(collector.context, (String) next) == 0) {
                        granted.add(next);
                    }
                }
                ArrayList shortNames = new ArrayList(IterableUtils.sizeOrDefault(granted, 10));
                Iterator it2 = granted.iterator();
                while (it2.hasNext()) {
                    // Keeps the text after the last dot, e.g.
                    // "android.permission.ACCESS_FINE_LOCATION" becomes "ACCESS_FINE_LOCATION".
                    shortNames.add((String) CollectionOps.last(StringSplitting.split((String) it2.next(), new char[]{'.'})));
                }
                // Names keep the check order, fine then coarse then background, e.g.
                // "ACCESS_FINE_LOCATION,ACCESS_COARSE_LOCATION".
                String joined = CollectionOps.joinToString(shortNames, ",", null, null, null, 62);
                if (joined.length() == 0) {
                    joined = "none";
                }
                return joined;
            case 2:
                return HostFragment.viewModelOf((HostFragment) this.owner);
            case 3:
                KProperty<Object>[] refs = InterestsFragment.propertyReferences;
                InterestsFragment interestsFragment = (InterestsFragment) this.owner;
                Checks.parameterNotNull(interestsFragment, "this$0");
                return interestsFragment.pageViewEvent.getValue();
            default:
                StorageScreen storageScreen = (StorageScreen) this.owner;
                Checks.parameterNotNull(storageScreen, "this$0");
                // Each call creates a new listener for the storage screen.
                return new StorageScreen.Listener(storageScreen);
        }
    }
}
