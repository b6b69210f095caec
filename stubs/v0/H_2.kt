// Stand-in name for Compose UI's MeasurePolicy, as the renamed layouts type a node's policy: a
// MeasurePolicy handing every call on to the real one (equal when the real ones are).
package v0

import androidx.compose.ui.layout.MeasurePolicy

interface H_2 : MeasurePolicy {
    data class Wrap(val real: MeasurePolicy) : H_2, MeasurePolicy by real

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): H_2 = policy as? H_2 ?: Wrap(policy)
    }
}
