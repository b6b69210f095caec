// Stand-in name for Compose's Measurable, as the renamed code measures it with packed constraints:
// hands on to the real one.
package app.layout

class Measurable(val real: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: Long): Placeable = Placeable(real.measure(app.unit.Constraints(constraints).real))
}
