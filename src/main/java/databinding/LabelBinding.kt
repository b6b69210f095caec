package databinding

import android.view.View
import android.widget.TextView

/** The views of a timeline label cell: its root and its text. */
class LabelBinding(@JvmField val root: View, @JvmField val label: TextView)
