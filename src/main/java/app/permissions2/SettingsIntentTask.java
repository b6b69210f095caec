/*
 * A deferred action that opens the settings screen for a set of permissions and then starts a
 * SettingsReturnJob, holding the same emitter, in the manager's scope. It returns
 * DefaultQualifier.INSTANCE without waiting for either.
 */
package app.permissions2;

import helpers.Launcher;

import channels.FlagEmitter;

import qualifiers.DefaultQualifier;

import android.content.Intent;

import collect.ArrayOps;
import fn.Func0;
import permissions.SettingsPanelConfig;
import results.ResultLauncher;

public final class SettingsIntentTask implements Func0 {

    public final SettingsPanelConfig settingsConfig;
    public final PermissionManager host;
    public final String[] permissions;
    public final FlagEmitter resultChannel;

    public SettingsIntentTask(SettingsPanelConfig settingsConfig, PermissionManager host, String[] permissions, FlagEmitter resultChannel) {
        this.settingsConfig = settingsConfig;
        this.host = host;
        this.permissions = permissions;
        this.resultChannel = resultChannel;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.settingsConfig.intent;
        PermissionManager manager = this.host;
        // Only opens the panel when some activity can handle the settings intent.
        if (intent.resolveActivity(manager.context.getPackageManager()) != null) {
            // When registerSettingsCallback got no RegistryActivity, settingsLauncher is null and
            // the launch is skipped, but the return job below still starts.
            ResultLauncher launcher = manager.settingsLauncher;
            if (launcher != null) {
                launcher.launch(new SettingsContract.Request(intent, ArrayOps.toList(this.permissions)));
            }
            SettingsReturnJob job = new SettingsReturnJob(this.resultChannel, manager, null);
            Launcher.start(manager.scope, null, null, job, 3);
        }
        // When the intent has no handler, no job starts, so nothing here ever signals the emitter.
        return DefaultQualifier.INSTANCE;
    }
}
