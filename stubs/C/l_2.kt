// Stand-in name for Compose's MutableInteractionSource(), as the renamed code creates one: hands
// every call on to a real one.
package C

import androidx.compose.foundation.interaction.MutableInteractionSource

class l_2 : k_2, MutableInteractionSource by MutableInteractionSource()
