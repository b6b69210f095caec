// Stand-in name for Compose's RoundedCornerShape, as the renamed code types it: a Shape handing
// every call on to the real one.
package H

import androidx.compose.ui.graphics.Shape

data class e_2(val real: Shape) : Shape by real
