// Stand-in name for Material3's FilledCardTokens (internal), as the renamed code reads them (a =
// the disabled container's colour token, b = the disabled container's elevation in dp): the real values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package N

import androidx.compose.material3.tokens.FilledCardTokens

object c_2 {
    @JvmField
    val a = b_2(FilledCardTokens.DisabledContainerColor)

    @JvmField
    val b: Float = FilledCardTokens.DisabledContainerElevation.value
}
