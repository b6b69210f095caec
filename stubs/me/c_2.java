// Stand-in name for kotlin-reflect's LockBasedStorageManager, as the renamed code calls it
// (a = createMemoizedFunctionWithNullableValues): the real one's subclass.
package me;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class c_2 extends LockBasedStorageManager {
    public c_2(String debugText) {
        super(debugText);
    }

    public <K, V> Object a(Function1<? super K, ? extends V> compute) {
        return createMemoizedFunctionWithNullableValues(compute);
    }
}
