/*
 * Inflates layout/overlay without a parent and looks up its content view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.allevan.app.R

/** The views of layout/overlay. */
class OverlayBinding private constructor(val root: FrameLayout, val content: View) {
    companion object {
        fun inflate(inflater: LayoutInflater): OverlayBinding {
            val root = inflater.inflate(R.layout.overlay, null, false) as FrameLayout
            // The !! throws during inflation if the layout has no view with the id content.
            return OverlayBinding(root, root.findViewById<View>(R.id.content)!!)
        }
    }
}
