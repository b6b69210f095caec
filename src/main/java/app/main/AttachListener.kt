package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import kotlin.jvm.internal.Ref

/**
 * Waits for the first fragment, the root navigation, and then removes itself. On a fresh start
 * it then takes the route that launched the activity, if any.
 */
internal class AttachListener(
    private val self: Ref.ObjectRef<FragmentOnAttachListener>,
    private val isRestored: Boolean,
    private val activity: MainActivity,
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.removeFragmentOnAttachListener(self.element)
        if (!isRestored) {
            activity.handleRedirectionIfAvailable(activity.intent)
        }
    }
}
