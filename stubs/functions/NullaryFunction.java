// Stand-in name for Kotlin's Function0, as the renamed code calls it (invoke).
package functions;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
