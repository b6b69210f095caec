package com.allevan.lorroren.ui.views.navigationcontrols

/** The navigation controls' back button; the renamed code reads only its Compose stability flags (0: stable). */
class NavigateBackButton {
    companion object {
        @JvmField
        val stableFlags = 0
    }
}
