// Stand-in name for Kotlin's Function2, as the renamed code implements it (invoke).
package gd;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
