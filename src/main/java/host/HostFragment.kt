package host

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A screen that holds a view model; app.theme.SwitchSupplier(2) hands it on. */
abstract class HostFragment : Fragment() {
    abstract val viewModel: ViewModel

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: HostFragment): ViewModel = fragment.viewModel
    }
}
