package com.allevan.lorroren.color

import O.k_2

/**
 * A colour scope of the interface kit (its key under its parent's), as cards read their colours:
 * a key's colour from the theme, or the fallback's where the theme gives none.
 */
class ColorSubsystem(parent: BaseColors?, private val key: String, nestedKey: String? = null) : BaseColors(parent) {
    /** The scope inside this one (the card's badge). */
    @JvmField val nested: ColorSubsystem? = nestedKey?.let { ColorSubsystem(this, it) }

    override fun scopeKey() = key

    fun color(key: String, fallback: () -> Any?, composer: k_2): Long =
        resolveColor(key, fallback as? functions.Function0<*> ?: object : functions.Function0<Color> { override fun invoke() = fallback() as Color }, composer)

    /** The scope's "shadow" colour, by default the theme's shadow. */
    fun shadowColor(composer: k_2): Long = color("shadow", object : functions.Function0<Color> { override fun invoke() = fallback().shadow.medium }, composer)
}
