/*
 * Tracks the Bluetooth adapter's on state. The constructor reads the current adapter state into
 * enabledState, registers BluetoothStateReceiver to update it on state-change broadcasts, and then
 * launches BluetoothEnabledObserver on the given scope. getEnabled exposes mutableEnabled, which
 * starts false and which this class itself never writes after construction. setEnabled writes only
 * switchedOn.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;

import app.servicemanager.coroutines.ServiceAspect;
import app.servicemanager.coroutines.ServiceHandle;

import app.performance.AppContextProvider;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import launching.CoroutineBuilders;

import logging.Logger;

import requesters.PermissionRequester;

import versionprovider.BuildConfigProvider;

public final class BluetoothServiceImpl implements BluetoothService, ServiceHandle {
    /**
     * Raw adapter state, written here in the constructor and afterwards by BluetoothStateReceiver.
     */
    public final MutableStateFlow<Boolean> enabledState;
    /** Whether the services setup has the service on; switched off, it reports the adapter off. */
    public final MutableStateFlow<Boolean> switchedOn = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<Boolean> mutableEnabled;
    /**
     * The same object as mutableEnabled, so getEnabled callers see exactly that flow.
     */
    public final MutableStateFlow<Boolean> enabled;

    public BluetoothServiceImpl(Context context, BuildConfigProvider buildConfigProvider, CoroutineScope coroutineScope) {
        Boolean bool = Boolean.FALSE;
        this.enabledState = StateFlowKt.MutableStateFlow(bool);
        this.mutableEnabled = StateFlowKt.MutableStateFlow(bool);
        this.enabled = this.mutableEnabled;
        BluetoothStateReceiver bluetoothStateReceiver = new BluetoothStateReceiver(this);
        try {
            BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
            boolean z = false;
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            MutableStateFlow<Boolean> mutableStateFlow = this.enabledState;
            // getAdapter returns null on devices without Bluetooth; the state then stays false.
            if (adapter != null) {
                z = adapter.isEnabled();
            }
            mutableStateFlow.setValue(z);
            // flag 4 is Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(bluetoothStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"), 4);
            // The observer is launched only after the initial state is read and the receiver is
            // registered, so it starts from a current value.
            CoroutineBuilders.launch(coroutineScope, null, null, new BluetoothEnabledObserver(this, buildConfigProvider, null), 3);
        } catch (SecurityException e) {
            logging.LoggerKt.warn(AppContextProvider.resolver().getLogger(), "Trying to access BluetoothService without permission", e);
        }
    }

    @Override
    public final ServiceAspect getState() {
        // Returns a new aspect named "bluetooth" on every call.
        return new ServiceAspect("bluetooth");
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Only records the switch; the adapter and enabledState are not touched.
        switchedOn.setValue(enabled);
    }

    @Override
    public final StateFlow<Boolean> getEnabled() {
        return this.enabled;
    }

    @Override
    public final Object ensurePermission(PermissionRequester permissionRequester, kotlin.coroutines.Continuation continuation) {
        // Follows the suspend convention: COROUTINE_SUSPENDED is passed up so the caller resumes
        // later. Any other result is dropped and Unit is returned.
        Object collect = PermissionCollector.collect(permissionRequester, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
