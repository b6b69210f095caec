package fragmentext

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import binding.ViewBinding
import dependency.DependencyHelper
import kotlin.properties.ReadOnlyProperty
import scope.Resolved

/** The value the container resolved; a missing binding fails, as [DependencyHelper.unwrap] says. */
@Suppress("UNCHECKED_CAST")
fun <T> requireDependency(resolved: Resolved): T = DependencyHelper.unwrap(resolved) as T

/** The fragment's view binding, inflated with its layout inflater on first use and kept. */
fun <B : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> B): ReadOnlyProperty<Fragment, B> {
    var binding: B? = null
    return ReadOnlyProperty { fragment, _ -> binding ?: inflate(fragment.layoutInflater).also { binding = it } }
}
