package colorstates

import android.content.res.ColorStateList

/** Colour state lists for controls. */
object StateLists {
    /** [selected] while the view is selected or checked, else [normal]. */
    @JvmStatic
    fun selectable(normal: Int, selected: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(selected, selected, normal),
    )
}
