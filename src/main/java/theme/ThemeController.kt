package theme

import androidx.lifecycle.DefaultLifecycleObserver
import display.DisplayMode
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows the screen's light or dark mode for the app's theme. */
class ThemeController : DefaultLifecycleObserver {
    val displayMode = MutableStateFlow(DisplayMode.LIGHT)

    fun update(mode: DisplayMode) {
        displayMode.value = mode
    }
}
