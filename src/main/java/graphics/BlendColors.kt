package graphics

import androidx.core.graphics.ColorUtils

/** [foreground] drawn over [background], as one colour. */
fun blendColors(background: Int, foreground: Int): Int = ColorUtils.compositeColors(foreground, background)
