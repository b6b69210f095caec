package app.screens

import androidx.lifecycle.ViewModel
import app.bindings.BindingsService
import app.bindings2.RoomEventDataProcessor
import app.core.CoreService
import app.services.AppService
import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.route.RouteNavigator
import config.ConfigProvider
import permissions.PermissionManager

/** The view model of a screen, with the services it works through. */
class ScreenViewModel(
    val bindingsService: BindingsService,
    val permissionManager: PermissionManager,
    val configProvider: ConfigProvider,
    val appService: AppService,
    val contentManagerHandle: ContentManagerHandle,
    val eventDataProcessor: RoomEventDataProcessor,
    val routeNavigator: RouteNavigator,
    val coreService: CoreService,
) : ViewModel()
