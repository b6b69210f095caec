package com.allevan.lorroren.color.scopes

import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.color.ColorScope

/** A screen's colour scope: its keys start with "screen". */
open class ScreenColorScope(parent: BaseColors? = null) : ColorScope(parent) {
    override fun scopeKey(): String = "screen"
}
