package screens

import androidx.lifecycle.ViewModel
import com.allevan.lorroren.filtering.FilteringHandler
import featuremodules.ModuleProvider
import moduleconfig.ModuleConfig
import navigation.feature.initializer.FeatureLayoutProvider

/** A module screen's view model as app.di.ServiceBinder(8) builds it. */
class ScreenViewModel(
    val config: ModuleConfig,
    val modules: ModuleProvider,
    val layouts: FeatureLayoutProvider,
    val filtering: FilteringHandler,
) : ViewModel()
