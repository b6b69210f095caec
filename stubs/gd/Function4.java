// Stand-in name for Kotlin's Function4, as the renamed code implements it (invoke).
package gd;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
