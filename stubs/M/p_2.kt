// Stand-in name for Material3's ColorSchemeKt, as the renamed code calls it (a_6 = LocalColorScheme;
// b = contentColorFor(a colour) in a composition; a = a scheme's content colour for a colour;
// c = a scheme's colour of a token; d = its surface colour at an elevation): hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package M

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp

object p_2 {
    @JvmField
    val a_6: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    @JvmStatic
    fun b(color: Long, composer: O.k_2): Long =
        composer.real.consume(LocalColorScheme).contentColorFor(color(color)).takeOrElse { composer.real.consume(LocalContentColor) }.packed()

    @JvmStatic
    fun a(scheme: o_2, color: Long): Long = scheme.real.contentColorFor(color(color)).packed()

    @JvmStatic
    fun c(scheme: o_2, token: N.b_2): Long = scheme.real.fromToken(token.real).packed()

    @JvmStatic
    fun d(scheme: o_2, elevation: Float): Long = scheme.real.surfaceColorAtElevation(elevation.dp).packed()
}
