// Stand-in name for Kotlin's kotlin.coroutines.Continuation, as the renamed code passes a suspend
// call's continuation under it.
package Xc;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
