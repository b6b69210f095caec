package com.allevan.lorroren.accountprovider

import Aa.L
import accountprovider.di.AccountProviderImpl
import app.storage.ContentManagerHandle
import di.provider.ArgumentBoundProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qualifiers.DefaultQualifier
import registry.ComponentRegistrar
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class AccountProviderResolverTest {
    private val logged = ArrayList<String>()
    private val logger = object : Logger {
        override fun log(priority: Int, message: String, throwable: Throwable?) { logged.add(message) }
    }

    @Test
    fun findsTheModulesProviderUnderThuziKeyAndGivesTheStoredAccount() = runBlocking {
        val scope = di.rootScope
        val resolver = AccountProviderResolver(scope, logger)
        ComponentRegistrar(scope).bind(AccountProviderSource::class, BindingScopeType.SINGLETON, Unit) { _, _ -> resolver }
        L(di.get<ContentManagerHandle>().manager).k().value.set(JsonObject(mapOf("firstName" to JsonPrimitive("Ada"), "id" to JsonPrimitive(7))))

        val source = ArgumentBoundProvider(scope, DefaultQualifier.INSTANCE, arrayOf()).a() as AccountProviderSource
        val found = source.resolve(AccountProvider.Key("Thuzi.AccountProvider", 1), null)
        assertTrue(found is AccountProviderImpl)
        @Suppress("UNCHECKED_CAST")
        val info = (found!!.getAccount() as Flow<AccountProvider.AccountInfo>).first()
        assertEquals(AccountProvider.AccountInfo(mapOf("firstName" to "Ada", "id" to "7")), info)

        assertNull(resolver.resolve(AccountProvider.Key("Other", 1), null))
        assertTrue(logged.single().startsWith("Couldn't resolve AccountProvider"))
    }
}
