package bluetooth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the BluetoothComponent constructor that takes one BluetoothService. Arity
 * 1 matches the single argument invoke expects.
 */
public final class BluetoothServiceFactory extends FunctionReferenceImpl implements Function1 {
    public static final BluetoothServiceFactory INSTANCE = new BluetoothServiceFactory(1, BluetoothComponent.class, "<init>",
            "<init>(Lcom/allevan/core/bluetooth/BluetoothService;)V", 0);

    public BluetoothServiceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type throws ClassCastException here. A null argument fails the check
        // below.
        BluetoothService bluetoothService = (BluetoothService) obj;
        Intrinsics.checkNotNullParameter(bluetoothService, "p0");
        return new BluetoothComponent(bluetoothService);
    }
}
