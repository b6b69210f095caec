/*
 * Applies one typeface and a font size scaled by the system's text scaling to the text it covers,
 * alike for measuring and drawing.
 */
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text in [typeface] at [size] (in scaled pixels). */
class TypefaceSizeSpan(private val typeface: Typeface, private val size: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.typeface = typeface
        // For example, 14 with a scaledDensity of 2 gives 28 px.
        paint.textSize = size * android.content.res.Resources.getSystem().displayMetrics.scaledDensity
    }
}
