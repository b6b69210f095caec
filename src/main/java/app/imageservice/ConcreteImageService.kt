package app.imageservice

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.allevan.core.asset.recipe.Asset
import com.allevan.core.content.manager.directoryOf
import contentmanager.ContentManager
import java.io.File
import logging.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import storage.StorageManager

/**
 * The images of the current content: the files under its assets/ directory, by name. A drawable
 * flow starts at a placeholder and ends with the image, the placeholder for a name that the
 * content doesn't hold, or a failure drawable when the image can't be read.
 * Built by app.bindings2.ServiceBindings(5) (as reporting.ReportingService), which also hands it the
 * app's logger and analytics tracker.
 */
class ConcreteImageService(
    private val contentManager: ContentManager,
    private val context: Context,
    private val storage: StorageManager,
    private val logger: Logger,
    private val analytics: AnalyticsTracker,
) : ImageService {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun file(name: String): File? =
        contentManager.currentContent?.let { File(storage.directoryOf(it), "assets/$name") }?.takeIf { it.isFile }

    override fun isImageKnown(name: String): Boolean = file(name) != null

    override fun isImageAvailable(name: String): Boolean = file(name)?.canRead() == true

    override fun getImageRatio(name: String, format: Asset.Format.Type?): Float? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file(name)?.path ?: return null, options)
        return if (options.outWidth > 0 && options.outHeight > 0) options.outWidth.toFloat() / options.outHeight else null
    }

    override fun getImageDrawable(name: String, firstFlag: Boolean, secondFlag: Boolean, format: Asset.Format.Type?): StateFlow<ImageState> {
        val state = MutableStateFlow<ImageState>(ImageState.Loading(placeholderDrawable()))
        scope.launch {
            val bitmap = file(name)?.let { BitmapFactory.decodeFile(it.path) }
            state.value = when {
                bitmap != null -> ImageState.Success(BitmapDrawable(context.resources, bitmap))
                !isImageKnown(name) -> ImageState.Placeholder(placeholderDrawable())
                else -> ImageState.Failure(failedImage())
            }
        }
        return state
    }

    private fun placeholderDrawable(): Drawable = ColorDrawable(Color.LTGRAY)

    private fun failedImage(): Drawable = ColorDrawable(Color.DKGRAY)

    companion object {
        /** The placeholder and failure drawables, as the renamed code's continuations re-enter them. */
        @JvmStatic
        fun getPlaceholderDrawable(service: ConcreteImageService, continuation: Continuation<*>): Any = service.placeholderDrawable()

        @JvmStatic
        fun getFailedImage(service: ConcreteImageService, scale: Float, continuation: Continuation<*>): Any = service.failedImage()
    }
}
