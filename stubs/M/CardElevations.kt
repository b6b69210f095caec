// Material3's card elevations with a plain dp value, for M.j (Material's own functions take a Dp,
// which the renamed Java can't pass).
@file:JvmName("CardElevations")

package M

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun outlinedCardElevation(defaultElevation: Float): CardElevation = CardDefaults.outlinedCardElevation(defaultElevation = defaultElevation.dp)

@Composable
fun cardElevation(defaultElevation: Float, pressedElevation: Float): CardElevation =
    CardDefaults.cardElevation(defaultElevation = defaultElevation.dp, pressedElevation = pressedElevation.dp)

@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
