package keyboard

import android.view.ViewTreeObserver

/** Holds the window's layout listener and tells [Listener] when the keyboard opens or closes. */
class GlobalLayoutHelper {
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var isKeyboardOpen = false

    interface Listener {
        fun onOpenKeyboard()
        fun onCloseKeyboard()
    }
}
