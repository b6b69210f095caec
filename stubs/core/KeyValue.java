// Stand-in name for Kotlin's Pair (a to b), as the renamed code builds it: hands on to the real one.
package core;

public final class KeyValue<A, B> {
    public final kotlin.Pair<A, B> pair;

    public KeyValue(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
