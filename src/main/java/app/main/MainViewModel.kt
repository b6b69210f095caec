package app.main

import androidx.lifecycle.ViewModel
import com.allevan.lorroren.navigation.route.Route
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel : ViewModel() {
    /** The route to open once the screen is ready; null when there is none. */
    val pendingRoute = MutableStateFlow<Route?>(null)
}
