/*
 * The root of layout/tag_display_view is itself the RecyclerView, so both fields hold the same
 * view.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevan.app.R

/** The views of layout/tag_display_view: its root is the tags' RecyclerView. */
class TagDisplayViewBinding private constructor(val root: RecyclerView, val tagRecyclerView: RecyclerView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TagDisplayViewBinding {
            // Passing parent with false applies the parent's layout params without attaching;
            // attaching is then done by hand and skipped when parent is null.
            val root = inflater.inflate(R.layout.tag_display_view, parent, false) as RecyclerView
            if (attachToParent) parent?.addView(root)
            return TagDisplayViewBinding(root, root)
        }
    }
}
