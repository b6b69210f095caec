// Stand-in name for Material3's ColorSchemeKeyTokens (internal), as the renamed code names a
// colour of the scheme (Surface): holds the real token, which the renamed M.p_2.c reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package N

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

class b_2(@JvmField val real: ColorSchemeKeyTokens) {
    companion object {
        @JvmField
        val Surface = b_2(ColorSchemeKeyTokens.Surface)
    }
}
