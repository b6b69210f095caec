// Stand-in name for Kotlin's Function3, as the renamed code implements it (invoke).
package gd;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
