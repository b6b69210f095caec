package taglist

import androidx.annotation.ColorInt

/** The colours of a tag chip: its background and its text. */
data class TagColor(@ColorInt val background: Int, @ColorInt val text: Int)
