// Stand-in name for Compose's ColumnMeasurePolicy type, as the renamed code types the policy that
// D.h_2 gives: a MeasurePolicy handing every call on to the real one (equal when the real ones are).
package D

import androidx.compose.ui.layout.MeasurePolicy

interface j : MeasurePolicy {
    data class Wrap(val real: MeasurePolicy) : j, MeasurePolicy by real
}
