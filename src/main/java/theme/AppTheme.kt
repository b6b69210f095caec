package theme

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.color.DefaultColors.StatusBar.Style

/** The app's theme, as screens read it. */
object AppTheme {
    /** The status bar's content: dark on the light theme, light on the dark one. */
    fun statusBar(): DefaultColors.StatusBar = DefaultColors.StatusBar(light = Style.Dark, dark = Style.Light)
}
