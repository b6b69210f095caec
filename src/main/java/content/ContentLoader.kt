package content

import android.content.Context

/** Loads a piece of the content that needs the app's context, when a lazy value first asks for it. */
fun interface ContentLoader {
    fun load(context: Context): Any?

    companion object {
        @JvmStatic
        fun load(context: Context, loader: ContentLoader): Any? = loader.load(context)
    }
}
