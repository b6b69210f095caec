package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.allevan.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.feature.NavigationFragment

/**
 * A bottom sheet that shows a layout in a navigation of its own, over the background colour that
 * LayoutNavigation.openBottomSheet passes as EXTRA_BACKGROUND_COLOR.
 */
class BottomSheetDialogFragmentContainer : BottomSheetDialogFragment(), NavigationFragment<Fragment> {
    override fun getContainerViewId(): Int = R.id.bottom_sheet_container

    override fun getNavigationFragmentManager(): FragmentManager = childFragmentManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FrameLayout(inflater.context).apply {
            id = R.id.bottom_sheet_container
            setBackgroundColor(requireArguments().getInt("EXTRA_BACKGROUND_COLOR"))
        }

    fun showLayout(layout: Fragment, key: String?) = NavigationFragment.NavigationFragmentHelper.showLayout(this, layout, key)

    /** Sets the sheet's arguments. */
    fun m0(arguments: Bundle) {
        this.arguments = arguments
    }

    /** The sheet's lifecycle, to which [Observers.b] adds an observer. */
    fun H() = Observers(lifecycle)

    class Observers(private val lifecycle: Lifecycle) {
        fun b(observer: LifecycleObserver) = lifecycle.addObserver(observer)
    }
}
