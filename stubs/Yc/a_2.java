// Stand-in name for Kotlin's coroutine intrinsics, as the renamed code calls them (COROUTINE_SUSPENDED).
package Yc;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
