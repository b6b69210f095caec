package viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import binding.ViewBinding

/** The fragment's view binding, inflated once, when first read. */
fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> = lazy { inflate(layoutInflater) }
