/*
 * Shows one image filling the screen, with the image's name carried in the fragment's arguments as
 * JSON. The view starts empty. Once it exists, the image service is resolved from the app scope
 * and its drawable flow is collected into the view for the view's lifetime.
 */
package medialayout

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.imageservice.ImageState
import app.performance.AppContextProvider
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaLayoutData
import dependency.DependencyHelper
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import registration.BindingParams

/** The full-screen media screen: the named image, fitted to the screen on black. */
class FullScreenMediaLayout() : Layout() {
    constructor(data: FullScreenMediaLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(FullScreenMediaLayoutData.serializer(), data))
    }

    /**
     * Decoded again on every read. It throws if the arguments or the DATA string are absent.
     */
    val data: FullScreenMediaLayoutData
        get() = Json.decodeFromString(FullScreenMediaLayoutData.serializer(), requireArguments().getString(DATA)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            // FIT_CENTER keeps the image's aspect ratio, so any unfilled edges show the black
            // background.
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resolved binding is cast to ImageService. Any other type fails here with a
        // ClassCastException.
        val imageService = DependencyHelper.unwrap(
            AppContextProvider.scope().resolve(ImageService::class, Unit, BindingParams())
        ) as ImageService
        val images = imageService.getImageDrawable(data.mediaName, true, true, null)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state replaces the drawable. The cast assumes the view is the ImageView
            // built in onCreateView.
            images.collect { state -> (view as ImageView).setImageDrawable((state as ImageState).drawable) }
        }
    }

    private companion object {
        const val DATA = "data"
    }
}
