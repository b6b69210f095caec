// Stand-in name for Compose's LayoutModifierKt, as the renamed code calls it (a = Modifier.layout
// on the Modifier companion, its measure block given the renamed scope, measurable and
// constraints): hands on to the real one.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(measure: Function3<Any?, Any?, Any?, Any?>): a0.f_2 = a0.f_2.of(Modifier.layout { measurable, constraints ->
        measure(app.layout.MeasureScope(this), app.layout.Measurable(measurable), app.unit.Constraints.of(constraints)) as MeasureResult
    })
}
