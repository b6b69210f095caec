// Stand-in name for Compose's SizeKt, as the renamed code calls it (c = fillMaxWidth, d = height, b = fillMaxSize,
// also as a modifier of its own, e = size):
// hands on to the real one.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmStatic
    fun c(modifier: a0.f_2, fraction: Float): a0.f_2 = a0.f_2.of(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun d(modifier: a0.f_2, height: Float): a0.f_2 = a0.f_2.of(modifier.height(height.dp))

    @JvmField
    val b: a0.f_2 = a0.f_2.of(Modifier.fillMaxSize())

    @JvmStatic
    fun b(modifier: a0.f_2): a0.f_2 = a0.f_2.of(modifier.fillMaxSize())

    @JvmStatic
    fun e(modifier: a0.f_2, size: Float): a0.f_2 = a0.f_2.of(modifier.size(size.dp))
}
