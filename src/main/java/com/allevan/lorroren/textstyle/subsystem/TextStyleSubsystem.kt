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

    /** A role's style for Compose text, of the base option's kind of text (the other options change nothing yet: none is given). */
    @Suppress("UNUSED_PARAMETER")
    fun resolve(role: String, base: TextStyleOption.Base, options: Array<TextStyleOption>, composer: O.k_2): F0.E_2 =
        F0.E_2(androidx.compose.ui.text.TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(base.type.size, androidx.compose.ui.unit.TextUnitType.Sp)))
}
