// Stand-in name for Material3's CardKt, as the renamed code calls it (ClickableCard: the card with
// onClick; Card), with the renamed argument types: hands on to the real Card.
@file:JvmName("CardKt")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Only the container color is carried over, and the other colors keep CardDefaults' values, unlike
 * Material3, where CardColors sets all four.
 */
@Composable
private fun colorsOf(colors: CardColors?) =
    if (colors == null) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = Color(colors.containerColor.toULong()))

/**
 * Only the default elevation is carried over; the pressed, focused, hovered, dragged and disabled
 * elevations keep CardDefaults' values.
 */
@Composable
private fun elevationOf(elevation: CardElevation?) =
    if (elevation == null) CardDefaults.cardElevation() else CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation.dp)

@Suppress("UNCHECKED_CAST")
@Composable
fun ClickableCard(
    onClick: () -> Unit,
    modifier: ui.Modifier? = null,
    enabled: Boolean = true,
    shape: shape.RoundedCornerShape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: foundation.BorderStroke? = null,
    interactionSource: Any? = null,
    content: lambdas.ComposableLambda,
) {
    androidx.compose.material3.Card(
        onClick, ui.unwrap(modifier), enabled, shape?.real ?: CardDefaults.shape, colorsOf(colors), elevationOf(elevation),
        border?.real, interactionSource as MutableInteractionSource?, lambdas.contentOf<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun Card(
    modifier: ui.Modifier? = null,
    shape: shape.RoundedCornerShape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: foundation.BorderStroke? = null,
    content: lambdas.ComposableLambda,
) {
    androidx.compose.material3.Card(
        ui.unwrap(modifier), shape?.real ?: CardDefaults.shape, colorsOf(colors), elevationOf(elevation), border?.real,
        lambdas.contentOf<@Composable ColumnScope.() -> Unit>(content),
    )
}
