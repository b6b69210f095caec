package permissions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.A_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k_2;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import flow.ConstantFlow;
import host.HostActivity;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import streams.Stream;

/**
 * The runtime-permission service: [PermissionManager] as the app asks for it, over requests from
 * a host activity that open the app's settings for a permanently denied permission. As a
 * lifecycle observer of the activity it runs its methods marked for ON_CREATE.
 */
public interface PermissionService extends PermissionManager, DefaultLifecycleObserver {
    boolean hasPermissions(String... permissions);

    Stream requestPermissions(HostActivity activity, SettingsDialogProvider settingsDialogProvider, SettingsPanelConfig settingsConfig, String... permissions);

    Set<String> getAskedPermissions();

    void updatePermissions(List<String> list);

    Stream openSettingsPanel(SettingsPanelConfig settingsPanelConfig, String... permissions);

    @Override
    default Set<String> getDeniedPermissions() {
        Set<String> denied = new LinkedHashSet<>();
        for (String permission : getAskedPermissions()) {
            if (!hasPermissions(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Without an activity nothing can be asked: tells whether they are granted. */
    @Override
    default Flow<Boolean> requestPermissions(PermissionCallback callback, String... permissions) {
        return new ConstantFlow(hasPermissions(permissions), 0);
    }

    @Override
    default Flow<Boolean> requestPermissionsFromActivity(ComponentActivity activity, Object settingsDialog, PermissionCallback callback, String... permissions) {
        return requestPermissions((HostActivity) activity, (SettingsDialogProvider) settingsDialog, SettingsPanelConfig.appSettings(activity), permissions);
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        for (Method method : getClass().getMethods()) {
            A_2 event = method.getAnnotation(A_2.class);
            if (event != null && event.value() == k_2.a_2.ON_CREATE) {
                try {
                    method.invoke(this, owner);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    final class State {
        /** The granted permissions, as [PermissionManager.Defaults.statusFlow]. */
        public static final MutableStateFlow<Set<String>> granted = PermissionManager.Defaults.statusFlow;
    }
}
