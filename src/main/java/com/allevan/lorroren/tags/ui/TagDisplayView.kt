/*
 * Shows a row of tag names through a TagAdapter on an inflated list. setup must run before
 * setTags, because setTags uses the adapter that setup creates.
 */
package com.allevan.lorroren.tags.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.allevan.lorroren.tags.DisplayableTag
import databinding.TagDisplayViewBinding
import taglist.TagAdapter
import taglist.TagColor
import ui.SpacingItemDecoration
import ui.dpToPx

internal class TagDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false, so the root is added by hand, and then the spacing
     * decoration is set.
     */
    private val binding =
        TagDisplayViewBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                false,
            ).also { binding ->
                addView(binding.root)
            }.apply {
                root.addItemDecoration(SpacingItemDecoration(horizontalSpacing = 8.dpToPx()))
            }

    /**
     * Set only by setup; calling setTags before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TagAdapter

    fun setTags(tags: List<DisplayableTag>) {
        adapter.submitList(tags)
    }

    fun setup(color: TagColor) {
        adapter =
            TagAdapter(color).also {
                binding.tagRecyclerView.adapter = it
            }
    }
}
