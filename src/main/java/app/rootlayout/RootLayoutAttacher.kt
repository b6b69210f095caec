/*
 * An attach listener that waits for the root layout fragment, then removes itself through the Ref
 * and pushes the layout under its feature key.
 */
package app.rootlayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import features.FeatureKeys
import kotlin.jvm.internal.Ref
import rootview.RootLayout

/** Once the root layout attaches, stops listening and shows the layout in it. */
class RootLayoutAttacher(
    private val rootLayout: RootLayout,
    private val self: Ref.ObjectRef<RootLayoutAttacher>,
    private val layout: Fragment,
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Compared by identity; other attaches leave the listener registered.
        if (fragment !== rootLayout) return
        self.element?.let { fragmentManager.removeFragmentOnAttachListener(it) }
        rootLayout.pushFeature(layout, FeatureKeys.keyOf(layout))
    }
}
