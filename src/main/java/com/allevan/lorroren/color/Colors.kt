package com.allevan.lorroren.color

import app.theme.StateColorSet
import common.resolveColor
import functions.Producer

/** The colours of the screens, each under its key in the theme's override colours. */
object Colors {
    @JvmField val norriTia = ScreenColors("norriTia")

    @JvmField
    val statusBar = StatusBarColors()

    @JvmField
    val tabBar = TabBarColors()

    @JvmField
    val palette = Palette()

    /** The card ad's composable form's colours: its card's (border, shadow), under "card" as the view form's. */
    @JvmField
    val cardAdWidget = CardAdWidget()

    class CardAdWidget {
        @JvmField val base: BaseColors = ColorSubsystem(null, "card")
    }

    /** The widgets' colours: a card's under "card" (border, shadow), with the defaults where the theme has none. */
    class Palette {
        @JvmField val card = CardPalette()

        class CardPalette {
            fun resolve(name: String): ArrayList<String> = arrayListOf("card", name)

            @JvmField val defaultBorder = Color(0xFFE0E0E0.toInt(), null)

            @JvmField val defaultShadow = Color(0x40000000, null)
        }
    }

    /** Keys "statusBar", "background". */
    class StatusBarColors : ColorScope(null) {
        override fun scopeKey() = "statusBar"

        fun color(): Int = backgroundColor()
    }

    /** Keys "tabBar", "background"; its items' colours under "tabBar", "foreground". */
    class TabBarColors : ColorScope(null) {
        override fun scopeKey() = "tabBar"

        fun background(): Int = backgroundColor()

        val foreground = Foreground(this)
    }

    /** An item's colour: the top bar's title colour normally, the primary colour while selected or pressed. */
    class Foreground(parent: BaseColors) : StateColorSet(parent, 1) {
        override fun scopeKey() = "foreground"

        override fun normalColor(): Color = BaseColors.Companion.config().topBar.title

        override fun pressedColor(): Color = BaseColors.Companion.config().primary

        override fun selectedColor(): Color = BaseColors.Companion.config().primary

        override fun normalProvider() = Producer { normalColor() }

        override fun selectedProvider() = Producer { selectedColor() }
    }
}

/** A screen's colours: key paths into the theme's override colours, under the screen's key. */
class ScreenColors(private val key: String) {
    val continueButton = ColorKeys(listOf(key, "continueButton"))

    /** The screen's background: its "background" colour, white where the theme has none. */
    fun background(): Int = resolveColor(di.container(), listOf(key, "background"), android.graphics.Color.WHITE)
}

/** The key path of a part's colours; [keyPath] names one of them. */
class ColorKeys(private val path: List<String>) {
    fun keyPath(name: String): List<String> = path + name

    fun colorsFor(name: String): List<String> = keyPath(name)
}

/** The key paths of the shown screen's colours: a part's colours under its name. */
object ColorsKeys {
    @JvmField val current = ColorKeys(emptyList())
}

/** The foreground colours the screens fall back on where the theme gives none: text and accent. */
class ForegroundDefaults(@JvmField val foreground: Foreground) {
    class Foreground(@JvmField val primary: Int, @JvmField val accent: Int)

    companion object {
        @JvmField val DEFAULT = ForegroundDefaults(Foreground(android.graphics.Color.BLACK, 0xFF1F4E9C.toInt()))
    }
}

/** The button colours the screens fall back on where the theme gives none. */
class ButtonColor(@JvmField val background: Background, @JvmField val text: Text) {
    class Background(@JvmField val primary: Int)

    class Text(@JvmField val inverse: Int)

    companion object {
        fun defaults() = ButtonColor(Background(0xFF1F4E9C.toInt()), Text(android.graphics.Color.WHITE))
    }
}

/** The theme's default colours by rank, as BaseColors.Defaults gives them: the primary background, the secondary accent and surface. */
class DefaultPalette(@JvmField val primary: Primary, @JvmField val secondary: Secondary) {
    class Primary(@JvmField val background: Color)

    class Secondary(@JvmField val accent: Color, @JvmField val surface: Color)

    companion object {
        /** From the content's default colours: their background, secondary accent and muted surface. */
        @JvmStatic
        fun of(colors: DefaultColors) = DefaultPalette(Primary(colors.backgroundColors.primary), Secondary(colors.accentColors.secondary, colors.surfaces.muted))
    }
}
