package com.allevan.ticketing.providers

import app.ticketing.ProviderException
import app.ticketing.ProviderFactory
import com.allevan.ticketing.providers.calrerel.CalrerelProvider
import calrerel.server.CalrerelServer
import dependency.DependencyHelper
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderResolverTest {
    /** A provider is built only under a key that a module binds; without a session the back end's refusal is the provider's response error, and nothing is kept. */
    @Test
    fun anUnboundProviderAndARefusalAreErrors() = CalrerelServer().use { server ->
        val factory = di.get<ProviderFactory>()
        assertThrows(DependencyHelper.MissingBindingException::class.java) { factory.create(ProviderInfo(ProviderInfo.Key("Ticketing.Provider.Other", 1), null)) }
        val provider = factory.create(ProviderInfo(ProviderInfo.Key(), Json.parseToJsonElement("""{"apiUrl":"${server.url()}tickets"}"""))) as CalrerelProvider
        assertThrows(ProviderException.ResponseException::class.java) { runBlocking { provider.fetchTickets() } }
        assertEquals(emptyList<Any>(), provider.cachedTickets())
    }
}
