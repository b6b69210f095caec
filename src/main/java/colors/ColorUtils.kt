package colors

import android.content.res.Configuration
import android.content.res.Resources
import com.allevan.lorroren.color.Color

/** Colour helpers for views. */
object ColorUtils {
    /** The colour's dark value in night mode when it has one, else its light value. */
    @JvmStatic
    fun toColorInt(color: Color): Int = color.dark?.takeIf { isNightMode() } ?: color.light

    @JvmStatic
    fun isNightMode(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
