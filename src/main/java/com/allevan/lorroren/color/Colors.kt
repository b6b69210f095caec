package com.allevan.lorroren.color

import common.resolveColor

/** The colours of the screens, each under its key in the theme's override colours. */
object Colors {
    @JvmField val norriTia = ScreenColors("norriTia")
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
}

/** The button colours the screens fall back on where the theme gives none. */
class ButtonColor(@JvmField val background: Background, @JvmField val text: Text) {
    class Background(@JvmField val primary: Int)

    class Text(@JvmField val inverse: Int)

    companion object {
        fun defaults() = ButtonColor(Background(0xFF1F4E9C.toInt()), Text(android.graphics.Color.WHITE))
    }
}
