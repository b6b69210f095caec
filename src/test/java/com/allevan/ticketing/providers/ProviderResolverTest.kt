package com.allevan.ticketing.providers

import app.content.ticketingStorage
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import app.ticketing.ProviderException
import com.allevan.ticketing.providers.calrerel.CalrerelProvider
import calrerel.server.CalrerelServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import scopes.BindingScopeType
import stores.store

@RunWith(RobolectricTestRunner::class)
class ProviderResolverTest {
    private val server = CalrerelServer()
    private val storage = ContentManagerHandle("@", object : storage.StorageConfig {
        override fun load() {}
        val values = HashMap<String, String>()
        override fun read(key: LocalStorageKey) = values[key.scopeName + "/" + key.name]
        override fun write(key: LocalStorageKey, json: String) { values[key.scopeName + "/" + key.name] = json }
    })
    private val calrerel = ProviderInfo(ProviderInfo.Key(), Json.parseToJsonElement("""{"apiUrl":"${server.url()}tickets"}"""))

    @Before
    fun bindStorage() {
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.SINGLETON, Unit) { _, _ -> storage }
        server.addMember("ana@example.test", """[{"primaryTitle":"Main stage","primarySubtitle":null,"qrCode":"qr-1","secondaryTitle":null}]""")
    }

    @After
    fun stop() = server.close()

    @Test
    fun calrerelFetchesKeepsAndClearsTheMembersTickets() = runBlocking {
        val provider = ProviderResolver().create(calrerel) as CalrerelProvider
        // without a session the back end refuses, and the refusal is the provider's response error
        assertThrows(ProviderException.ResponseException::class.java) { runBlocking { provider.fetchTickets() } }
        storage.store().session().set(server.signIn("ana@example.test"))
        assertEquals(listOf("qr-1"), provider.fetchTickets().map { it.qrCode })
        assertEquals(listOf("Main stage"), provider.cachedTickets().map { it.primaryTitle })
        provider.clear()
        assertEquals(emptyList<Any>(), provider.cachedTickets())
        assertNull(storage.contentManager.ticketingStorage.session.state.get())
    }
}
