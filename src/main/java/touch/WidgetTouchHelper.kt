package touch

import android.view.MotionEvent
import android.view.View

/** A widget's press feedback: it shrinks a little while a finger is down, and comes back when the finger lifts or leaves. */
object WidgetTouchHelper {
    @JvmStatic
    fun handleTouch(widget: View, event: MotionEvent) {
        val scale = if (event.actionMasked == MotionEvent.ACTION_DOWN) PRESSED_SCALE else 1f
        if (event.actionMasked in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) {
            widget.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
        }
    }

    private const val PRESSED_SCALE = 0.97f
}
