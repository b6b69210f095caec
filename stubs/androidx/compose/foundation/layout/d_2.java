// Stand-in name for Compose's SizeKt, as the renamed code calls it (c = fillMaxWidth): hands on
// to the real one.
package androidx.compose.foundation.layout;

public final class d_2 {
    public static a0.f_2 c(a0.f_2 modifier, float fraction) {
        return a0.f_2.of(SizeKt.fillMaxWidth(modifier, fraction));
    }
}
