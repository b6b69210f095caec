// Stand-in name for Compose's Constraints, as the renamed code reads it: its packed value (value),
// the same long as the real Constraints holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.unit

class Constraints(@JvmField val value: Long) {
    val real: androidx.compose.ui.unit.Constraints
        get() = androidx.compose.ui.unit.Constraints(value)

    companion object {
        @JvmStatic
        fun of(real: androidx.compose.ui.unit.Constraints) = Constraints(real.value)
    }
}
