package com.allevan.lorroren.textstyle.subsystem

/** The keys of the interface kit's text styles. */
class TextStyleKey {
    /** A preset kind of text, which gives the style's size. */
    enum class Preset(val type: TextStyle.Type) {
        bodyXS(TextStyle.Type.bodyXS),
    }
}
