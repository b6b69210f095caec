// Stand-in name for Material3's IconKt, as the renamed code calls it (a = Icon of a painter, with
// its tint): hands on to the real one.
package M

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.painter.Painter

object t_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: a0.f_2, tint: Long, composer: O.k_2, changed: Int, defaults: Int) {
        compose(composer) { Icon(painter, contentDescription, modifier, color(tint)) }
    }
}
