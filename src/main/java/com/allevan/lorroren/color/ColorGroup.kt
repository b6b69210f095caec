package com.allevan.lorroren.color

import colors.ColorRegistry

/** A part's colours under [key], below [parent]'s keys, as the timeline reads them; its defaults are the content's default colours. */
open class ColorGroup(parent: BaseColors?, key: String) : ColorRegistry.Keyed(parent, key) {
    /** The key chain of this part's colour [name]. */
    fun keysFor(name: String): ArrayList<Any?> = collectKeys(name)

    companion object {
        fun defaults(): DefaultColors = BaseColors.Companion.config()
    }
}
