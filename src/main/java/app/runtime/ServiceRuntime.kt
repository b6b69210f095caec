package app.runtime

import com.allevan.core.services.iplocation.IPLocation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import locationclient.IPLocationClient

/** Makes the clients of the app's HTTP services; a client made with a timeout gives up a request that takes longer. */
open class ServiceRuntime {
    open fun create(timeout: Duration?): Any = HttpServiceClient(timeout)
}

/** Gets a service's JSON answer and reads it with the app's Json. */
class HttpServiceClient(private val timeout: Duration?) : IPLocationClient {
    override suspend fun fetch(endpoint: String): IPLocation =
        if (timeout == null) get(endpoint) else withTimeout(timeout.toMillis()) { get(endpoint) }

    private suspend fun get(endpoint: String): IPLocation = withContext(Dispatchers.IO) {
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        timeout?.let { connection.connectTimeout = it.toMillis().toInt(); connection.readTimeout = it.toMillis().toInt() }
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $endpoint")
            di.get<Json>().decodeFromString(IPLocation.serializer(), connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }
}
