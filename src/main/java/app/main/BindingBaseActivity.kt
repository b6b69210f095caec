package app.main

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import di.container
import permissions.PermissionManager
import registration.BindingParams

/**
 * An activity whose ViewModels come from the container, bound under ViewModel with their class
 * as qualifier; others are built by the default factory.
 */
open class BindingBaseActivity(contentLayoutId: Int) : host.HostActivity(contentLayoutId) {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission service observes the activity: on create it registers its settings launcher.
        val permissions = container().resolve(PermissionManager::class, Unit, BindingParams())
        (permissions.value as? LifecycleObserver)?.takeIf { permissions.found }?.let(lifecycle::addObserver)
    }
}
