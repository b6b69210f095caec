/*
 * Checks that the container's AccountProviderSource resolves the provider bound under its key, and
 * that the provider's account gives back a stored JSON entry with each value turned into text. A
 * key that nothing binds must give null and leave a log line.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import qualifiers.DefaultQualifier

@RunWith(RobolectricTestRunner::class)
class AccountProviderResolverTest {
    /**
     * The container's AccountProviderSource finds the provider bound under its key, whose account gives each stored
     * entry as text; a key that nothing binds gives no provider, logged.
     */
    @Test
    fun findsTheProviderUnderItsKeyAndLogsAKeyThatNothingBinds() = runBlocking {
        // The source comes from the root scope with the default qualifier and no arguments.
        val source = ArgumentBoundProvider(di.rootScope, DefaultQualifier.INSTANCE, arrayOf()).a() as AccountProviderSource
        // The stored entry mixes a string and a number, so that both can be checked as text when
        // read back.
        L(di.get<ContentManagerHandle>().manager).k().value.set(JsonObject(mapOf("firstName" to JsonPrimitive("Ada"), "id" to JsonPrimitive(7))))

        val found = source.resolve(AccountProvider.Key("Thuzi.AccountProvider", 1), null)
        assertTrue(found is AccountProviderImpl)
        @Suppress("UNCHECKED_CAST")
        val info = (found!!.getAccount() as Flow<AccountProvider.AccountInfo>).first()
        // The number 7 comes back as the string "7".
        assertEquals(AccountProvider.AccountInfo(mapOf("firstName" to "Ada", "id" to "7")), info)

        // A key with no binding gives null rather than throwing.
        assertNull(source.resolve(AccountProvider.Key("Other", 1), null))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Couldn't resolve AccountProvider") })
    }
}
