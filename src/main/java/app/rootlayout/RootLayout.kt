package app.rootlayout

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the screen's root fragment, the navigation that presented features attach to. */
class RootLayout private constructor() {
    @JvmField
    val rootFragment = MutableStateFlow<Fragment?>(null)

    companion object {
        @JvmField
        val instance = RootLayout()
    }
}
