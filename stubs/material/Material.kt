// Stand-in names for Material3's colour and elevation holders, as the renamed code builds them:
// a card's container colour and elevation, a button's colours (the defaults of a colour scheme as
// the real filled button's), the colour scheme (the real one).
package material


/** A card's colours: its container colour. */
class CardColors(@JvmField val containerColor: Long)

/** A card's elevation: its default elevation in dp. */
class CardElevation(@JvmField val defaultElevation: Float)

object CardDefaultsKt {
    @JvmStatic
    fun cardColors(containerColor: Long, composer: androidx.compose.runtime.Composer) = CardColors(containerColor)

    @JvmStatic
    fun cardElevation(defaultElevation: Float, pressedElevation: Float, composer: androidx.compose.runtime.Composer, mask: Int) =
        CardElevation(defaultElevation)
}

/** A button's colours, packed. */
class ButtonColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

/** A colour scheme: the real one. */
class ColorScheme(@JvmField val real: androidx.compose.material3.ColorScheme)

object ButtonDefaults {
    @JvmField val ContentPadding = layout.PaddingValues(androidx.compose.material3.ButtonDefaults.ContentPadding)

    /** The filled button's colours in [scheme]: primary on onPrimary, onSurface at 12% and 38% when disabled. */
    @JvmStatic
    fun defaultButtonColors(scheme: ColorScheme) = ButtonColors(
        scheme.real.primary.value.toLong(),
        scheme.real.onPrimary.value.toLong(),
        scheme.real.onSurface.copy(alpha = 0.12f).value.toLong(),
        scheme.real.onSurface.copy(alpha = 0.38f).value.toLong(),
    )
}
