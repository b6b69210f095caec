/*
 * Renders a list of tags in a RecyclerView as one TextView chip per tag, with ListAdapter diffing
 * each submitted list against the last one. Colours are applied once, when a holder is created,
 * and binding only sets the text.
 */
package taglist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevan.app.R
import com.allevan.lorroren.tags.DisplayableTag

/** Shows each [DisplayableTag] as a chip of its name, in the given colours. */
class TagAdapter(private val color: TagColor) : ListAdapter<DisplayableTag, TagAdapter.TagViewHolder>(Diff) {
    class TagViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val text = LayoutInflater.from(parent.context).inflate(R.layout.tag_item, parent, false) as TextView
        /**
         * The colours stay fixed for the adapter's lifetime, so setting them here already covers
         * every recycled holder.
         */
        text.setBackgroundColor(color.background)
        text.setTextColor(color.text)
        return TagViewHolder(text)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.text.text = getItem(position).name
    }

    private object Diff : DiffUtil.ItemCallback<DisplayableTag>() {
        /**
         * Tags with the same name count as the same item. When equals then reports a difference,
         * the chip is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DisplayableTag, newItem: DisplayableTag) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: DisplayableTag, newItem: DisplayableTag) = oldItem == newItem
    }
}
