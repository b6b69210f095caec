package databinding

import android.view.View

/** A view binding that holds only its root view, as BoundViewHolder reads it. */
class BoundBinding(@JvmField val root: View)
