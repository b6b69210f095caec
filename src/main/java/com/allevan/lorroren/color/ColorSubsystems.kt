package com.allevan.lorroren.color

import app.theme.StateColorSet
import functions.Producer

/** The widgets' colour scopes, under their keys in the theme's override colours. */
object ColorSubsystems {
    class Widgets {
        /** The links collection: keys "jaltaVia"; its labels under "text", its buttons under "button". */
        class JaltaVia : ColorScope(null) {
            override fun scopeKey() = "jaltaVia"

            @JvmField val button = Button(this)

            /** A link button: its background (the primary colour), its "shadow" and its "icon". */
            class Button(parent: BaseColors) : BaseColors(parent) {
                override fun scopeKey() = "button"

                @JvmField val background: StateColorSet = object : StateColorSet(this, 0) {
                    override fun scopeKey() = "background"
                    override fun normalColor() = BaseColors.fallback().primary
                    override fun pressedColor() = BaseColors.fallback().primary
                    override fun selectedColor() = BaseColors.fallback().primary
                    override fun normalProvider() = Producer { normalColor() }
                    override fun selectedProvider() = Producer { selectedColor() }
                }
            }
        }
    }

    object Registry {
        @JvmField val jaltaVia = Widgets.JaltaVia()
    }
}
