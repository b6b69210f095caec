// Stand-in name for Compose's Modifier.shadow, as the renamed code calls it (Q: an elevation in
// dp, a shape, the ambient and spot colours as packed values, and the default mask, whose bit 4
// leaves clip at its default): hands on to the real one. Aa.e_2 also holds the app's account
// section of the local storage (src/main/java/Aa/e_2.kt), one class under the shrinker's name.
@file:JvmName("e_2")
@file:JvmMultifileClass

package Aa

import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun Q(modifier: a0.f_2, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): a0.f_2 =
    a0.f_2.of(modifier.shadow(elevation.dp, shape, if (defaults and 4 != 0) elevation > 0f else false, Color(ambientColor.toULong()), Color(spotColor.toULong())))
