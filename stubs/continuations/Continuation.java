// Stand-in name for Kotlin's Continuation, as the renamed code types it.
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
