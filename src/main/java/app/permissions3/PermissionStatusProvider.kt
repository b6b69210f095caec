package app.permissions3

import kotlinx.coroutines.CoroutineDispatcher
import permission.PermissionSource

/** A permission's status, read from [source] on [dispatcher] (app.di2.ServiceProviders(2)). */
class PermissionStatusProvider(val source: PermissionSource, val dispatcher: CoroutineDispatcher)
