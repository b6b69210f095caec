// Stand-in name for Kotlin's Function0, as the renamed code implements it (invoke as in Kotlin).
package fn;

public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
