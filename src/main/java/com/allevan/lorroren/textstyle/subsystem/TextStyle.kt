package com.allevan.lorroren.textstyle.subsystem

/** A text style of the interface kit: its name in the theme's styles and the kind of text it is, which gives its size in sp. */
data class TextStyle(val name: String, val type: Type) {
    enum class Type(val size: Float) {
        headlineL(24f), headlineM(20f), headlineS(18f), bodyL(17f), bodyM(15f), bodyS(13f), bodyXS(11f),
    }
}
