/*
 * Checks Android runtime permissions for a context, keeps a record of asked permissions in local
 * storage, and opens a settings panel. A permission counts as granted when PermissionCheck.check
 * returns 0. requestPermissions and openSettingsPanel turn RequestFlow and SettingsFlow objects,
 * each built with this manager as its host, into streams through SharedPrefsEditor.buildFlow.
 * registerSettingsCallback must run while the owner is being created; it sets settingsLauncher,
 * which SettingsIntentTask later uses to launch the settings intent.
 * VendorListObserver.onActivityResult offers its all-granted boolean on permissionsChannel.
 */
package app.permissions2;

import concurrency.StoreAccess;
import concurrency.TaskScope;

import host.HostActivity;

import collect.Lists;

import android.content.Context;

import androidx.lifecycle.A_2;
import androidx.lifecycle.s_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import activity.RegistryActivity;
import app.storage.ContentManagerHandle;
import channels.BufferedPort;
import channels.Ports;
import com.allevan.lorroren.navigation.route.RouteNavigator;
import compat.PermissionCheck;
import inject.Dependency;
import permissions.PermissionService;
import permissions.SettingsDialogProvider;
import permissions.SettingsPanelConfig;
import kotlin.reflect.KProperty;
import results.ResultLauncher;
import results.ResultObserver;
import results.ResultRegistry;
import runtime.Checks;
import scopes.BoundScope;
import stores.KeyValueStore;
import streams.Stream;

import support.SharedPrefsEditor;

public final class PermissionManager implements PermissionService {

    /**
     * Stays null until registerSettingsCallback runs with a RegistryActivity owner; any other
     * owner resets it to null, and SettingsIntentTask then skips the launch.
     */
    public ResultLauncher settingsLauncher;
    public final Context context;
    public final RouteNavigator route;
    public final Dependency<ContentManagerHandle> storeProvider;
    public final TaskScope scope;
    public final BufferedPort permissionsChannel;

    public PermissionManager(final Context context, final RouteNavigator route, final Dependency storeProvider, final BoundScope dispatcher) {
        this.context = context;
        this.route = route;
        this.storeProvider = storeProvider;
        this.scope = dispatcher;
        // Created once per manager; VendorListObserver.onActivityResult offers its boolean here.
        this.permissionsChannel = Ports.create(0, 7, null);
    }

    @Override
    public final boolean hasPermissions(String... permissions) {
        Checks.checkParameter(permissions, "permissions");
        for (String permission : permissions) {
            if (PermissionCheck.check(this.context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Stream requestPermissions(HostActivity activity, SettingsDialogProvider settingsDialogProvider, SettingsPanelConfig settingsConfig, String... permissions) {
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(permissions, "permissions");
        return SharedPrefsEditor.buildFlow(new RequestFlow(permissions, this, activity, settingsDialogProvider, settingsConfig, null));
    }

    @Override
    public final Set<String> getAskedPermissions() {
        Object[] emptyArr = new Object[0];
        KeyValueStore store = StoreAccess.storeOf(((ContentManagerHandle) Dependency.resolve(this.storeProvider, emptyArr)).store);
        PermissionsStore permissionsStore = new PermissionsStore(store);
        KProperty<Object> property = PermissionsStore.$$delegatedProperties[0];
        return (Set) permissionsStore.askedPermissionsStore.getValue(permissionsStore, property).reader.read();
    }

    @Override
    public final void updatePermissions(List<String> list) {
        ArrayList<String> granted = new ArrayList<>();
        for (String permission : list) {
            if (PermissionCheck.check(this.context, permission) == 0) {
                granted.add(permission);
            }
        }
        Set set = Lists.toSet(granted);
        PermissionService.State.granted.setValue(set);
    }

    @Override
    public final Stream openSettingsPanel(SettingsPanelConfig settingsPanelConfig, String... permissions) {
        Checks.checkParameter(settingsPanelConfig, "settingsPanelConfig");
        Checks.checkParameter(permissions, "permissions");
        return SharedPrefsEditor.buildFlow(new SettingsFlow(this, settingsPanelConfig, permissions, null));
    }

    // Registers the settings result launcher; this has to happen before the owner reaches STARTED.
    @A_2(androidx.lifecycle.k_2.a_2.ON_CREATE)
    public final void registerSettingsCallback(androidx.lifecycle.r_2 lifecycleOwner) {
        Checks.checkParameter(lifecycleOwner, "lifecycleOwner");
        ResultLauncher launcher = null;
        RegistryActivity owner;
        if (lifecycleOwner instanceof RegistryActivity) {
            owner = (RegistryActivity) lifecycleOwner;
        } else {
            owner = null;
        }
        if (owner != null) {
            SettingsContract contract = new SettingsContract();
            SettingsResultCallback callback = new SettingsResultCallback(this);
            ResultRegistry registry = owner.registry;
            Checks.checkParameter(registry, "registry");
            // Each registration takes the next counter value, for example "activity_rq#0" and then
            // "activity_rq#1", so repeated registrations on one owner never share a key.
            String key = "activity_rq#" + owner.requestCodes.getAndIncrement();
            Checks.checkParameter(key, "key");
            s_2 lifecycle = owner.lifecycle;
            // Registering at STARTED or later throws IllegalStateException and leaves
            // settingsLauncher unchanged.
            if (lifecycle.d.compareTo(androidx.lifecycle.k_2.b_2.STARTED) >= 0) {
                String message = "LifecycleOwner " + owner + " is attempting to register while current state is " + lifecycle.d
                        + ". LifecycleOwners must call register before they are STARTED.";
                throw new IllegalStateException(message);
            }
            registry.registerKey(key);
            LinkedHashMap keyToEntry = registry.keyToEntry;
            // An existing entry for the key is reused. The observer is attached to the lifecycle
            // and added to the entry before the entry is stored back under the key.
            ResultRegistry.LifecycleEntry entry = (ResultRegistry.LifecycleEntry) keyToEntry.get(key);
            if (entry == null) {
                entry = new ResultRegistry.LifecycleEntry(lifecycle);
            }
            ResultObserver observer = new ResultObserver(registry, key, callback, contract);
            entry.lifecycle.a(observer);
            entry.observers.add(observer);
            keyToEntry.put(key, entry);
            launcher = new ResultLauncher(registry, key, contract);
        }
        this.settingsLauncher = launcher;
    }
}
