// Stand-in name for Compose's BoxScopeInstance, as the renamed code reads it (a) and calls it
// (a(modifier) = matchParentSize): hands on to the real one.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public a0.f_2 a(a0.f_2 modifier) {
        return a0.f_2.Companion.of(BoxScopeInstance.INSTANCE.matchParentSize(modifier));
    }
}
