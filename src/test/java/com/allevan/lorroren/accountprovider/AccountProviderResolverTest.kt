package com.allevan.lorroren.accountprovider

import accountprovider.di.MappedFlow
import di.provider.ArgumentBoundProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qualifiers.DefaultQualifier
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class AccountProviderResolverTest {
    private val logged = ArrayList<String>()
    private val logger = object : Logger {
        override fun log(priority: Int, message: String, throwable: Throwable?) { logged.add(message) }
    }
    private val account = JsonObject(mapOf("firstName" to JsonPrimitive("Ada"), "id" to JsonPrimitive(7)))
    private val provider = object : AccountProvider {
        override fun getAccount() = MappedFlow(flowOf(account), 0)
    }

    @Test
    fun findsTheProviderUnderThuziKeyAndGivesItsAccount() = runBlocking {
        val scope = BindingScope()
        val registrar = ComponentRegistrar(scope)
        registrar.bind(AccountProvider::class, BindingScopeType.SINGLETON, AccountProvider.Key()) { _, _ -> provider }
        val resolver = AccountProviderResolver(scope, logger)
        registrar.bind(AccountProviderSource::class, BindingScopeType.SINGLETON, Unit) { _, _ -> resolver }

        val source = ArgumentBoundProvider(scope, DefaultQualifier.INSTANCE, arrayOf()).a() as AccountProviderSource
        val found = source.resolve(AccountProvider.Key("Thuzi.AccountProvider", 1), null)
        assertSame(provider, found)
        @Suppress("UNCHECKED_CAST")
        val infos = (found!!.getAccount() as kotlinx.coroutines.flow.Flow<AccountProvider.AccountInfo>).toList()
        assertEquals(listOf(AccountProvider.AccountInfo(mapOf("firstName" to "Ada", "id" to "7"))), infos)

        assertNull(resolver.resolve(AccountProvider.Key("Other", 1), null))
        assertTrue(logged.single().startsWith("Couldn't resolve AccountProvider"))
    }
}
