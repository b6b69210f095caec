// Stand-in name for Compose's Painter, as the renamed code types painters: the real Painter.
package m0

import androidx.compose.ui.graphics.painter.Painter

abstract class a_2 : Painter()
