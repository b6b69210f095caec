package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.container
import registration.BindingParams

/** Builds a screen's view model as the container binds it: under ViewModel, with its class as qualifier. */
class ViewModelFactory(private val params: BindingParams?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        container().get(ViewModel::class, modelClass.kotlin, params ?: BindingParams()).value as T
}
