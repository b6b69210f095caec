// Stand-in name for Kotlin's Function1, as the renamed code implements it (invoke).
package gd;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
