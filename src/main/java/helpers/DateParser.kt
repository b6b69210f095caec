package helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.n_2
import navigation.TapOrigin

/** The lifecycle owner of a widget's tap origin, as the ad widgets call it. */
object DateParser {
    @JvmStatic
    fun toLifecycleOwner(origin: TapOrigin): n_2 = object : n_2 {
        override val lifecycle: Lifecycle = origin.lifecycleOwner().lifecycle
    }
}
