// Stand-in name for Compose's BackgroundKt, as the renamed code calls it (a = background with a
// brush, the default shape and alpha): hands on to the real one.
package androidx.compose.foundation

object a_2 {
    @JvmStatic
    fun a(modifier: a0.f_2, brush: h0.P_2): a0.f_2 = a0.f_2.of(modifier.background(brush.real))
}
