package app.permissions3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import permission.PermissionSource

/**
 * A permission's status, read from [source] on [dispatcher] (app.di2.ServiceProviders(2)): the
 * LocationDataSource that EventModule binds. No file reads its observers or tells what they give,
 * so each one fails when called.
 */
class PermissionStatusProvider(val source: PermissionSource, val dispatcher: CoroutineDispatcher) : LocationDataSource {
    override fun observeUpdates(id: Long): Flow<*> = unread("observeUpdates")

    override fun observeState(databaseName: String): Flow<*> = unread("observeState")

    override fun observeStatus(databaseName: String): Flow<*> = unread("observeStatus")

    override fun observeGroups(groups: List<*>): Flow<*> = unread("observeGroups")

    private fun unread(name: String): Nothing = throw UnsupportedOperationException("LocationDataSource.$name: no file reads it")
}
