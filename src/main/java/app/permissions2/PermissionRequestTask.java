/*
 * A deferred action that, when invoked, starts a RequestJob in the manager's scope with the stored
 * emitter, activity and permission names. It returns DefaultQualifier.INSTANCE at once. The
 * request outcome is not returned here; only the job receives the emitter.
 */
package app.permissions2;

import helpers.Launcher;

import concurrency.TaskScope;

import channels.FlagEmitter;

import host.HostActivity;

import qualifiers.DefaultQualifier;

import fn.Func0;

public final class PermissionRequestTask implements Func0 {

    public final PermissionManager host;
    public final FlagEmitter resultChannel;
    public final HostActivity activity;
    public final String[] permissions;

    public PermissionRequestTask(PermissionManager host, FlagEmitter resultChannel, HostActivity activity, String[] permissions) {
        this.host = host;
        this.resultChannel = resultChannel;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        PermissionManager manager = this.host;
        TaskScope scope = manager.scope;
        HostActivity hostActivity = this.activity;
        String[] requested = this.permissions;
        FlagEmitter flagEmitter = this.resultChannel;
        Launcher.start(scope, null, null, new RequestJob(flagEmitter, manager, hostActivity, requested, null), 3);
        return DefaultQualifier.INSTANCE;
    }
}
