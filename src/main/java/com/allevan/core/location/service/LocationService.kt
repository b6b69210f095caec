package com.allevan.core.location.service

import android.content.Context
import app.storage.ContentManagerHandle
import config.ConfigProvider
import di.BindingProvider
import kotlinx.coroutines.CoroutineScope
import permissions.PermissionManager
import preferences.UserPreferences
import project.CurrentProjectTagProvider
import region.RegionResolver
import versionprovider.BuildConfigProvider

/** The location service as LocationModule binds it through app.di.ServiceBinder(7). */
class LocationService(
    val context: Context,
    val permissionManager: PermissionManager,
    val preferences: UserPreferences,
    val regionResolver: RegionResolver,
    val projectTags: CurrentProjectTagProvider,
    val buildConfig: BuildConfigProvider,
    val config: ConfigProvider,
    val localStorage: BindingProvider<ContentManagerHandle>,
    val scope: CoroutineScope,
)
