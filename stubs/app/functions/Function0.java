// Stand-in name for Kotlin's Function0, as the renamed code implements it (its invoke overridden directly).
package app.functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
