package images

import android.graphics.drawable.Drawable
import app.imageservice.ImageService
import app.imageservice.ImageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Loads a named image as the drawable to show (its placeholder while it loads). */
class ImageLoader(private val images: ImageService) {
    fun load(name: String, firstFlag: Boolean, secondFlag: Boolean, format: Any?): Flow<Drawable?> =
        images.getImageDrawable(name, firstFlag, secondFlag, null).map { (it as ImageState).drawable }
}
