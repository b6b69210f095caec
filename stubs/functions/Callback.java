// Stand-in name for Kotlin's Function0, as the renamed code types a callback with it (invoke as in Kotlin).
package functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
