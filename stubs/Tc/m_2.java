// Stand-in name for Kotlin's Pair, as the renamed code builds it (kotlin.Pair is final, so it can't
// be extended): holds the two values, from which Uc.H_2.G builds its map.
package Tc;

public final class m_2<A, B> {
    public final A first;
    public final B second;

    public m_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
