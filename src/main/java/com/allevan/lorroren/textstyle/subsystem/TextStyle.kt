package com.allevan.lorroren.textstyle.subsystem

import android.content.Context
import android.graphics.Typeface

/** A text style: its size (in scaled pixels) and weight. */
class TextStyle(private val size: Float, private val bold: Boolean) {
    fun typeface(context: Context): Typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    fun textSize(): Float = size

    companion object {
        val tabBarSelected = TextStyle(12f, true)
        val tabBarUnselected = TextStyle(12f, false)
    }
}
