package keyboard

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

/** Watches the window's visible frame: the keyboard is open while it hides more than a sixth of the window. */
class KeyboardLayoutListener(
    private val window: Window,
    private val helper: GlobalLayoutHelper,
    private val listener: GlobalLayoutHelper.Listener,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = window.decorView.rootView
        val visible = Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }
        val open = root.height > 0 && root.height - visible.bottom > root.height / 6
        if (open == helper.isKeyboardOpen) return
        helper.isKeyboardOpen = open
        if (open) listener.onOpenKeyboard() else listener.onCloseKeyboard()
    }
}
