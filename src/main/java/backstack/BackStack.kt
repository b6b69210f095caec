package backstack

import androidx.activity.OnBackPressedCallback

/** Holds the back handler of the screen on top, which takes the next back press when enabled. */
class BackStack {
    companion object {
        @JvmStatic
        var callback: OnBackPressedCallback? = null
    }
}

class BackStackSettings
