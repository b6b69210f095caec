/*
 * State condition backed by the Bluetooth service's enabled flow, passed to the superclass as a
 * method reference. permissionsKey is the key under which BluetoothModule registers this
 * condition.
 */
package bluetooth;

import com.allevan.core.conditions.ConditionInfo;

import conditionstate.StateCondition;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothComponent extends StateCondition {
    public static final Companion Companion = new Companion();
    public static final ConditionInfo.Key permissionsKey = new ConditionInfo.Key("Core.Bluetooth.Permissions");
    public final BluetoothService bluetoothService;

    public BluetoothComponent(BluetoothService bluetoothService2) {
        super(bluetoothService2::getEnabled);
        Intrinsics.checkNotNullParameter(bluetoothService2, "bluetoothService");
        this.bluetoothService = bluetoothService2;
    }

    public static final class Companion {
    }
}
