package support

import android.view.MotionEvent
import android.view.View
import touch.WidgetTouchHelper

/** A widget view's shadow colour and press feedback, as the ad widgets call them. */
object ViewHelper {
    @JvmStatic
    fun setShadowColor(view: View, color: Int) {
        view.outlineAmbientShadowColor = color
        view.outlineSpotShadowColor = color
    }

    @JvmStatic
    fun forwardTouch(view: View, event: MotionEvent) = WidgetTouchHelper.handleTouch(view, event)
}
