package app.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import di.container
import registration.BindingParams

/**
 * An activity whose ViewModels come from the container, bound under ViewModel with their class
 * as qualifier; others are built by the default factory.
 */
open class BindingBaseActivity(contentLayoutId: Int) : FragmentActivity(contentLayoutId) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val fallback = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    val bound = container().resolve(ViewModel::class, modelClass.kotlin, BindingParams())
                    @Suppress("UNCHECKED_CAST")
                    return if (bound.found) bound.value as T else fallback.create(modelClass, extras)
                }
            }
        }
}
