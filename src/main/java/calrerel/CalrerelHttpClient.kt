package calrerel

import app.http.HttpException
import app.storage.ContentManagerHandle
import com.allevan.ticketing.models.Ticket
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import providers.Provider
import stores.store

/**
 * The ticketing API over HTTP: the tickets are asked for with the member's session token kept in
 * the local storage; an error status is thrown as an [HttpException].
 */
class CalrerelHttpClient(private val json: Json, private val storage: Provider<ContentManagerHandle>) : CalrerelConfig {
    override suspend fun getTickets(url: String): List<Ticket> = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            storage.get().store().session().holder.get()?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (connection.responseCode !in 200..299) throw HttpException(connection.responseCode, connection.responseMessage)
            json.decodeFromString(ListSerializer(Ticket.serializer()), connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}
