/*
 * Checks that the Retrofit client from EventPassBindings' default binding writes request bodies
 * and reads answers through the serialization converter, against a loopback InboxServer. The test
 * posts a raw JSON notification and then fetches it back through NotificationsApi as typed items.
 */
package app.net.convert

import app.eventpass.EventPassBindings
import app.notifications.NotificationsApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import lf.u_2
import loopback.InboxServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.BindingParams
import registry.ComponentRegistrar
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import scopes.BindingScopeType
import zf.C_2

@RunWith(RobolectricTestRunner::class)
class SerializationConverterTest {
    /**
     * A test-only API: a POST to a full URL with an Authorization header, where both body and
     * answer are untyped JsonObjects.
     */
    interface InboxPost {
        @POST
        suspend fun post(@Url url: String, @Header("Authorization") authorization: String, @Body notification: JsonObject): JsonObject
    }

    /** The program's Retrofit client (EventPassBindings' default binding) writes request bodies and reads answers through SerializationConverterFactory. */
    @Test
    fun retrofitClientWritesAndReadsBodiesThroughTheConverter() = InboxServer().use { server ->
        ComponentRegistrar(di.container()).bind(u_2::class, BindingScopeType.SINGLETON, Unit) { _, _ -> u_2() }
        // u_2 is bound as a singleton just before this call, and the built client is cast to C_2
        // before use.
        val retrofit = EventPassBindings(-1).o(di.container(), BindingParams()) as C_2
        runBlocking {
            val notification = Json.parseToJsonElement("""{"title":"Doors open","date":"2026-07-01T09:00:00+00:00"}""").jsonObject
            // The server answers the post with an object whose id is n1.
            assertEquals(JsonPrimitive("n1"), retrofit.b(InboxPost::class.java).post(server.url, "installation-1", notification)["id"])
            // Fetching with the same installation id lists the notification just posted, so a body
            // written by the converter is read back through it as typed items.
            assertEquals(listOf("Doors open"), retrofit.b(NotificationsApi::class.java).fetchNotifications(server.url, "installation-1").items.map { it.title })
        }
    }
}
