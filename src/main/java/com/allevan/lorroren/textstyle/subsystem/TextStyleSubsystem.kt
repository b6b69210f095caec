package com.allevan.lorroren.textstyle.subsystem

/** The interface kit's text styles by role. */
class TextStyleSubsystem {
    /** A role's style, with the kind of text (and so the size) it shows as. */
    enum class Style(val type: TextStyle.Type) {
        titleS(TextStyle.Type.headlineS),
        captionL(TextStyle.Type.bodyS),
        captionS(TextStyle.Type.bodyXS),
    }

    /** The style of a role, of the preset's kind of text. */
    fun style(role: String, preset: TextStyleKey.Preset): TextStyle = TextStyle(role, preset.type)
}
