package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A fragment that stacks its screens in its own child fragment manager. */
open class NavigationController<T : Fragment> : Fragment() {
    val containerId: Int = View.generateViewId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    fun push(screen: T, name: String) {
        childFragmentManager.beginTransaction().replace(containerId, screen).addToBackStack(name).commit()
    }
}
