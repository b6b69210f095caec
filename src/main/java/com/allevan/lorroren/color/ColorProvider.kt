package com.allevan.lorroren.color

/** The interface kit's colour theme, as the list cards read it: the card's palette, under "card", with its badge's under "badge". */
object ColorProvider {
    @JvmField val theme = Theme()

    class Theme {
        @JvmField val palette = Palette()

        class Palette {
            @JvmField val colors = ColorSubsystem(null, "card", "badge")
        }
    }
}
