package details.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.allevan.lorroren.navigation.route.Route
import details.model.DetailsItem
import kotlinx.coroutines.flow.MutableStateFlow

/** A details screen: the route it was opened from and its view model's selected item. */
class DetailsFragment(val route: Route? = null) : Fragment() {
    val viewModel = DetailsViewModel()

    class DetailsViewModel : ViewModel() {
        @JvmField
        val selected = Selection()
    }

    class Selection {
        val item = MutableStateFlow<DetailsItem?>(null)

        fun select(selected: DetailsItem) {
            item.value = selected
        }
    }
}
