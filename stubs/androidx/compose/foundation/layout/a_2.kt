// Stand-in name for Compose's AspectRatioKt, as the renamed code calls it (a = aspectRatio):
// hands on to the real one.
package androidx.compose.foundation.layout

object a_2 {
    @JvmStatic
    fun a(modifier: a0.f_2, ratio: Float): a0.f_2 = a0.f_2.of(modifier.aspectRatio(ratio))
}
