package com.allevan.lorroren.textstyle.subsystem

/** An option of a text style as Compose text resolves it: its base, the kind of text it is. */
interface TextStyleOption {
    enum class Base(val type: TextStyle.Type) : TextStyleOption {
        headlineL(TextStyle.Type.headlineL),
    }
}
