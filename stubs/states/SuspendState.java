// Stand-in name for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons, as the renamed code reads its marker.
package states;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
