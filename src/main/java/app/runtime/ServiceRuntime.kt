/*
 * Makes clients for the app's HTTP services. Each client is built over HttpURLConnection with an
 * optional timeout. Writes (register, unregister, updateRemoteState) send the Authorization header
 * and, when there is a body, JSON. Reads (fetch, fetchNotifications) go through get, then request,
 * and decode the answer with the container's Json. Any status outside 200 to 299 throws
 * IOException. Blocking I/O runs on Dispatchers.IO, and every connection is disconnected in a
 * finally block.
 */
package app.runtime

import app.notifications.NotificationsApi
import com.allevan.core.networking.CoreRequest
import com.allevan.lorroren.inbox.Notifications
import coreapi.CoreApi
import com.allevan.core.services.iplocation.IPLocation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import locationclient.IPLocationClient

/** Makes the clients of the app's HTTP services; a client made with a timeout gives up a request that takes longer. */
open class ServiceRuntime {
    /**
     * A null timeout makes a client with no connect, read or overall time limit.
     */
    open fun create(timeout: Duration?): Any = HttpServiceClient(timeout)

    /** The same client, as the assets manager's binding asks for it. */
    fun get(timeout: Duration?): Any = create(timeout)
}

/** Gets a service's JSON answer and reads it with the app's Json. */
class HttpServiceClient(private val timeout: Duration?) : IPLocationClient, NotificationsApi, CoreApi, services.RuntimeService, handles.ServiceHandle {
    /** Posts the registration as JSON to the project's registration address. */
    override suspend fun register(url: String, authorization: String, registration: CoreRequest.Registration) =
        send("POST", url, authorization, di.get<Json>().encodeToString(CoreRequest.Registration.serializer(), registration))

    override suspend fun unregister(url: String, authorization: String) = send("DELETE", url, authorization, null)

    /**
     * unregister passes a null body, so its DELETE goes out with no body and no Content-Type
     * header.
     */
    private suspend fun send(method: String, url: String, authorization: String, body: String?) = withContext(Dispatchers.IO) {
        val connection = open(url)
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", authorization)
        try {
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Reading responseCode sends the request and waits for the status; for example, a 404
            // throws "HTTP 404 from <url>".
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
        } finally {
            // Runs even when writing or the status check throws, so the connection is released on
            // failure too.
            connection.disconnect()
        }
    }

    override suspend fun fetch(endpoint: String): IPLocation = get(endpoint, null, IPLocation.serializer())

    override suspend fun fetchNotifications(url: String, authHeader: String): Notifications = get(url, authHeader, Notifications.serializer())

    override suspend fun updateRemoteState(url: String, authorization: String, project: String, state: JsonObject) {
        // Builds the body as {"project": project, "state": state}, with the state object nested as
        // it is.
        val update = JsonObject(mapOf("project" to JsonPrimitive(project), "state" to state)).toString()
        withContext(Dispatchers.IO) {
            val connection = open(url)
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", authorization)
            connection.setRequestProperty("Content-Type", "application/json")
            try {
                connection.outputStream.use { it.write(update.toByteArray()) }
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            } finally {
                connection.disconnect()
            }
        }
    }

    /** A connection to [url] that gives up after this client's timeout, if it has one. */
    private fun open(url: String): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
        // Both socket limits get the same value in milliseconds; for example, 5 seconds sets 5000
        // for connecting and 5000 for reading.
        timeout?.let { connectTimeout = it.toMillis().toInt(); readTimeout = it.toMillis().toInt() }
    }

    /**
     * With a timeout, the whole request is also bounded in the coroutine by the same milliseconds;
     * a null from withTimeoutOrNull becomes SocketTimeoutException.
     */
    private suspend fun <T> get(url: String, authorization: String?, reader: DeserializationStrategy<T>): T =
        if (timeout == null) request(url, authorization, reader)
        else withTimeoutOrNull(timeout.toMillis()) { request(url, authorization, reader) } ?: throw SocketTimeoutException("No answer from $url in $timeout")

    private suspend fun <T> request(url: String, authorization: String?, reader: DeserializationStrategy<T>): T = withContext(Dispatchers.IO) {
        val connection = open(url)
        authorization?.let { connection.setRequestProperty("Authorization", it) }
        try {
            // The status is checked before the body is read, so an error answer is never decoded.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            // Reads the whole body as text, then decodes it with the given strategy.
            di.get<Json>().decodeFromString(reader, connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }
}
