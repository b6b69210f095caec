package com.allevan.lorroren.navigation.route

import android.content.Context
import app.commands.CommandHandler
import app.storage.ContentManagerHandle
import binding.ProviderRef
import com.allevan.app.R
import config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import navigation.feature.initializer.FeatureLayoutProvider
import tracking.ActivityTracker
import versionprovider.BuildConfigProvider

/** The app's router: resolves links in the app's scheme, with what opening their routes takes. */
class ConcreteRouteNavigator(
    val layoutProvider: FeatureLayoutProvider,
    val activityTracker: ActivityTracker,
    val commandHandler: CommandHandler,
    val context: Context,
    val state: StateFlow<*>,
    val configProvider: ConfigProvider,
    val contentManager: ProviderRef<ContentManagerHandle>,
    val scope: CoroutineScope,
    val logger: Logger,
    val buildConfig: BuildConfigProvider,
) : RouteResolver(context.getString(R.string.app_scheme)), RouteNavigator
