package com.allevan.lorroren.textstyle.subsystem

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import runtime.Composer

/** A modifier on a base style: bold or italic. */
enum class StyleModifier {
    bold, italic;

    /** The kit's base styles: their size in sp, and whether they are bold. */
    enum class BaseStyle(val size: Float, val bold: Boolean) {
        titleXL(28f, true), headlineM(20f, false), bodyL(17f, false), bodyM(15f, false),
    }
}

/** A part's Compose text styles by role (the content ships no text styles, so a role's style is its base style with the modifiers). */
open class TextStyles {
    fun resolve(role: String, base: StyleModifier.BaseStyle, modifiers: Array<StyleModifier>, composer: Composer): text.TextStyle {
        composer.K(role.hashCode())
        val style = androidx.compose.ui.text.TextStyle(
            fontSize = base.size.sp,
            fontWeight = if (base.bold || StyleModifier.bold in modifiers) FontWeight.Bold else null,
            fontStyle = if (StyleModifier.italic in modifiers) FontStyle.Italic else null,
        )
        composer.C()
        return text.TextStyle(style)
    }
}
