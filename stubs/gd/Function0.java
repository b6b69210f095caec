// Stand-in name for Kotlin's Function0, as the renamed code implements it (invoke).
package gd;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
