package locals

import androidx.compose.runtime.staticCompositionLocalOf
import colors.ColorUtils
import com.allevan.lorroren.color.Color
import di.get
import theme.ColorProvider

/**
 * The colour resolver that composables read: (key chain, default colour supplier) to a Compose
 * colour, through the container's [ColorProvider].
 */
class ColorResolverLocal private constructor() {
    companion object {
        @JvmField
        val INSTANCE = staticCompositionLocalOf<functions.Function2<List<String>, Function0<Color>, graphics.Color>> {
            object : functions.Function2<List<String>, Function0<Color>, graphics.Color> {
                override fun invoke(keys: List<String>, default: Function0<Color>): graphics.Color =
                    graphics.Color.fromArgb(get<ColorProvider>().findColor(keys) ?: ColorUtils.toColorInt(default()))
            }
        }
    }
}
