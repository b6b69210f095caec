// Stand-in name for Compose's PaddingKt, as the renamed code calls it (e = padding with only top
// and bottom given, the others left at their default 0 as the mask says; c = padding with a
// horizontal and a vertical padding; b = padding on all sides; d = padding at start, top, end and
// bottom): hands on to the real one.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun e(modifier: a0.f_2, top: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): a0.f_2 =
        a0.f_2.of(modifier.padding(top = top.dp, bottom = bottom.dp))

    @JvmStatic
    fun c(modifier: a0.f_2, horizontal: Float, vertical: Float): a0.f_2 =
        a0.f_2.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    @JvmStatic
    fun b(modifier: a0.f_2, all: Float): a0.f_2 = a0.f_2.of(modifier.padding(all.dp))

    @JvmStatic
    fun d(modifier: a0.f_2, start: Float, top: Float, end: Float, bottom: Float): a0.f_2 =
        a0.f_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
