// Stand-in name for Compose's MutableInteractionSource, as the renamed code types a remembered
// source: the real interface.
package C

import androidx.compose.foundation.interaction.MutableInteractionSource

interface k_2 : MutableInteractionSource
