package com.allevan.lorroren.color

import O.k_2

/**
 * A colour scope of the interface kit (its key under its parent's), as cards read their colours:
 * a key's colour from the theme, or the fallback's where the theme gives none (BaseColors.color).
 */
class ColorSubsystem(parent: BaseColors?, private val key: String, nestedKey: String? = null) : BaseColors(parent) {
    /** The scope inside this one (the card's badge). */
    @JvmField val nested: ColorSubsystem? = nestedKey?.let { ColorSubsystem(this, it) }

    override fun scopeKey() = key

    /** The scope's "shadow" colour, by default the theme's shadow. */
    fun shadowColor(composer: k_2): Long = color("shadow", { fallback().shadow.medium }, composer)
}
