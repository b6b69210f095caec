package composeui

import androidx.compose.runtime.staticCompositionLocalOf
import config.ConfigProvider

/** The composition locals of the interface kit's composables. */
object CompositionLocals {
    /** The localization service that texts are translated through. */
    @JvmField
    val LocalLocalizationService = staticCompositionLocalOf<ConfigProvider> { di.get() }
}
