package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dependency.DependencyHelper
import registration.BindingParams
import scope.BindingScope

/** Builds the ViewModels that the container binds under ViewModel, with their class as qualifier. */
class AppViewModelFactory(private val scope: BindingScope) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DependencyHelper.unwrap(scope.resolve(ViewModel::class, modelClass.kotlin, BindingParams())) as T
}

/** The value of a resolved binding. */
fun unwrap(resolved: Any?): Any? = DependencyHelper.resolve(resolved)
