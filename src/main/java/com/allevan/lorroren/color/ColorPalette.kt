package com.allevan.lorroren.color

import runtime.Composer

/**
 * The interests picker's colours under "interests": the screen's background, the cards' container,
 * border and text and the step indicator ("accent") by selection, and the confirm button's; each
 * falls back on the content's default colours.
 */
object ColorPalette {
    @JvmField
    val DEFAULT = ColorPair()

    open class ColorPair : ColorGroup(null, "interests") {
        fun background(composer: Composer): Long = color("background", { BaseColors.fallback().screen.background }, composer)

        @JvmField val card = CardColorSet(this)

        @JvmField val accent = SelectionColors(this, "accent", { BaseColors.fallback().primary }, { BaseColors.fallback().surfaces.muted })

        @JvmField val button = ColorGroup(this, "button")

        /** A card's colours under "card". */
        class CardColorSet(parent: BaseColors) : ColorGroup(parent, "card") {
            @JvmField val container = SelectionColors(this, "container", { BaseColors.fallback().primary }, { BaseColors.fallback().surfaces.muted })

            @JvmField val border = SelectionColors(this, "border", { BaseColors.fallback().primary }, { BaseColors.fallback().surfaces.muted })

            @JvmField val text = SelectionColors(this, "text", { BaseColors.fallback().screen.background }, { BaseColors.fallback().text.primary })
        }
    }

    /** A part's colours under [key]: "selected" and "unselected". */
    class SelectionColors(parent: BaseColors, key: String, private val selected: () -> Color, private val unselected: () -> Color) :
        ColorGroup(parent, key) {
        fun selected(composer: Composer): Long = color("selected", selected, composer)

        fun unselected(composer: Composer): Long = color("unselected", unselected, composer)
    }
}
