package com.allevan.lorroren.textstyle.subsystem

import android.content.Context
import android.graphics.Typeface

/** A text style of the interface kit: its name in the theme's styles and the kind of text it is, which gives its size in sp. */
data class TextStyle(val name: String, val type: Type, val bold: Boolean = false) : TextStyleSpec {
    enum class Type(val size: Float) {
        headlineL(24f), headlineM(20f), headlineS(18f), bodyL(17f), bodyM(15f), bodyS(13f), bodyXS(11f),
    }

    /** The interface kit's presets; the timeline's lambdas give each its size, style and typeface by its ordinal. */
    enum class Preset {
        displayL, displayM, headlineL, headlineM, headlineS, headlineXS, titleM, titleS, titleXS,
        bodyL, bodyM, bodyMedium, bodyS, bodyXS, labelBold, labelMedium, captionMedium, caption,
    }

    fun typeface(context: Context): Typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    fun textSize(): Float = type.size

    companion object {
        val tabBarSelected = TextStyle("tabBarSelected", Type.bodyXS, bold = true)
        val tabBarUnselected = TextStyle("tabBarUnselected", Type.bodyXS)
    }
}
