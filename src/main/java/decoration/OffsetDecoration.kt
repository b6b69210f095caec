package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration whose offsets a subclass gives per adapter position: from the laid-out child when there is one,
 * else from a view holder made for the position's view type (an item not laid out yet, such as at an edge). [flag] is kept as the subclass gives it.
 */
abstract class OffsetDecoration(@JvmField val flag: Boolean) : RecyclerView.ItemDecoration() {
    abstract fun computeOffsets(recycler: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): Rect?

    abstract fun computeEdgeOffsets(recycler: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): Rect?

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        (computeOffsets(parent, adapter, position) ?: computeEdgeOffsets(parent, adapter, position))?.let(outRect::set)
    }
}
