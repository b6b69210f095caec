/*
 * Broadcast receiver owned by one BluetoothServiceImpl. Each adapter state-change broadcast
 * overwrites that service's enabledState.
 */
package bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final BluetoothServiceImpl service;

    public BluetoothStateReceiver(BluetoothServiceImpl bluetoothServiceImpl) {
        this.service = bluetoothServiceImpl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra defaults to 0, which gives false. Intermediate states such as turning on
        // also give false; only the on state gives true.
        int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
        // 12 is BluetoothAdapter.STATE_ON
        this.service.enabledState.setValue(intExtra == 12);
    }
}
