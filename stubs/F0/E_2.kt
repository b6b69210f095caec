// Stand-in name for Compose's TextStyle (a final class), as the renamed code types a resolved text
// style: holds the real one, which the renamed Text (M.F_2) hands on.
package F0

import androidx.compose.ui.text.TextStyle

class E_2(@JvmField val real: TextStyle)
