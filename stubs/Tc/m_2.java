// Stand-in name for Kotlin's Pair, as the renamed code builds it (kotlin.Pair is final, so it can't
// be extended): holds the two values (also as v and w, as other renamed code reads them), from which Uc.H_2.G builds
// its map.
package Tc;

public final class m_2<A, B> {
    public final A first;
    public final B second;
    public final A v;
    public final B w;

    public m_2(A first, B second) {
        this.first = first;
        this.second = second;
        this.v = first;
        this.w = second;
    }
}
