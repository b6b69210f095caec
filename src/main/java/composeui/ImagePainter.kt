@file:JvmName("ImagePainterKt")

package composeui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import app.imageservice.ImageService
import app.imageservice.ImageState

/** A painter of the image service's image of that name; it follows the image as it loads. */
@Composable
fun rememberImagePainter(name: String, firstFlag: Boolean = false, secondFlag: Boolean = false): m0.a_2 {
    val images = remember(name, firstFlag, secondFlag) {
        di.get<ImageService>().getImageDrawable(name, firstFlag, secondFlag, null)
    }
    val state by images.collectAsState()
    val drawable = (state as ImageState?)?.drawable
    return remember(drawable) { DrawablePainter(drawable) }
}

/** Draws a drawable (nothing where there is none) at its intrinsic size, scaled to the space given. */
class DrawablePainter(private val drawable: Drawable?) : m0.a_2() {
    override val intrinsicSize: Size
        get() = if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) Size.Unspecified
        else Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())

    override fun DrawScope.onDraw() {
        val drawable = drawable ?: return
        drawIntoCanvas {
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawable.draw(it.nativeCanvas)
        }
    }
}
