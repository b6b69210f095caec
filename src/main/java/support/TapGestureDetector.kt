package support

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** A widget's touch listener: each touch goes to [onTouch] (its press feedback), and a single tap to [onTap]. */
class TapGestureDetector(
    context: Context,
    private val onTouch: (View, MotionEvent) -> Any?,
    private val onTap: (MotionEvent) -> Any?,
) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        onTouch.invoke(view, event)
        return detector.onTouchEvent(event)
    }
}
