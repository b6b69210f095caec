package com.allevan.lorroren.color

import app.theme.StateColorSet
import functions.Producer

/** The colour scopes of the app's bars. */
object Colors {
    @JvmField
    val statusBar = StatusBarColors()

    @JvmField
    val tabBar = TabBarColors()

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
