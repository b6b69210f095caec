// Stand-in name for Kotlin's Continuation, as the renamed code types it.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
