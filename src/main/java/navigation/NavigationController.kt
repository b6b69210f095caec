/*
 * A fragment whose view is a single FrameLayout filled by its child fragment manager. Each push
 * replaces the shown screen and records a back-stack entry. The container's view id is generated
 * once and saved in the instance state, so restored child fragments find their container after
 * recreation.
 */
package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A fragment that stacks its screens in its own child fragment manager. */
open class NavigationController<T : Fragment> : Fragment() {
    private var savedContainerId: Int = View.generateViewId()
    val containerId: Int get() = savedContainerId

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before the super call, because that call restores the child fragments, which
        // need the same container id.
        savedInstanceState?.let { savedContainerId = it.getInt(KEY_CONTAINER_ID, savedContainerId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, savedContainerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    fun push(screen: T, name: String) {
        // The name labels the back-stack entry. The commit is asynchronous, so the screen is not
        // yet attached when push returns.
        childFragmentManager.beginTransaction().replace(containerId, screen).addToBackStack(name).commit()
    }

    private companion object {
        const val KEY_CONTAINER_ID = "navigation.NavigationController.containerId"
    }
}
