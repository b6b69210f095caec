package support

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.imageservice.ImageState
import kotlinx.coroutines.launch
import pool.ViewPoolEntry

/** Loads a named image of the image service into an image view while the owner lives; the entry cancels the load. */
object ImageRequests {
    @JvmStatic
    fun load(view: ImageView, name: String, owner: LifecycleOwner, placeholder: Boolean, fallback: Boolean): ViewPoolEntry {
        val images = di.get<ImageService>().getImageDrawable(name, placeholder, fallback, null)
        view.setImageDrawable((images.value as ImageState?)?.drawable)
        val job = owner.lifecycleScope.launch { images.collect { view.setImageDrawable((it as ImageState).drawable) } }
        return ViewPoolEntry { job.cancel() }
    }

    /** The same, as the renamed callers call it with Kotlin's default-argument mask. */
    @JvmStatic
    fun `load$default`(view: ImageView, name: String, owner: LifecycleOwner, placeholder: Boolean, fallback: Boolean, unused: Any?, mask: Int): ViewPoolEntry =
        load(view, name, owner, placeholder, fallback)
}
