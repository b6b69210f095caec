// Small replacements, on loopback, for the servers the app reaches through configured URLs (the IP
// location endpoint, the inbox API, the CMS's remote state). Runs and tests start one and point the URL at it; each answer
// is computed from the request.
package loopback

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json

/** A server on 127.0.0.1 (a free port) whose [handle] answers each request with a status and a JSON body; it prints each request and answer. */
abstract class LoopbackServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    /** The server's base URL, ending in a slash. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    protected abstract fun handle(method: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String>

    /** The same, with the request's path, for a server that answers by path. */
    protected open fun handle(method: String, path: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> =
        handle(method, query, authorization, body)

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val (status, body) = handle(exchange.requestMethod, exchange.requestURI.path, query, exchange.requestHeaders.getFirst("Authorization"), exchange.requestBody.readBytes().decodeToString())
        println("${javaClass.simpleName}: ${exchange.requestMethod} ${exchange.requestURI} -> $status $body")
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}

/**
 * The IP location endpoint: the location of the country that the request names (?country=FR),
 * with its continent, in a restricted area when the country is one of [restrictedCountries].
 */
class IPLocationServer(private val restrictedCountries: Set<String>) : LoopbackServer() {
    override fun handle(method: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> {
        val country = query["country"]?.uppercase() ?: return 400 to """{"error":"country missing"}"""
        val area = if (country in restrictedCountries) "IN_RESTRICTED_AREA" else "NOT_IN_RESTRICTED_AREA"
        return 200 to JsonObject(mapOf(
            "country" to JsonPrimitive(country),
            "continent" to JsonPrimitive(CONTINENTS[country] ?: "unknown"),
            "location" to JsonPrimitive(area),
        )).toString()
    }

    private companion object {
        val CONTINENTS = mapOf(
            "FR" to "Europe", "DE" to "Europe", "GB" to "Europe", "ES" to "Europe", "IT" to "Europe", "NL" to "Europe",
            "US" to "North America", "CA" to "North America", "MX" to "North America", "BR" to "South America",
            "AR" to "South America", "JP" to "Asia", "CN" to "Asia", "IN" to "Asia", "AU" to "Oceania", "ZA" to "Africa",
        )
    }
}

/**
 * The inbox API: the notifications sent to each installation (the Authorization header names it).
 * POST adds one (a notification's JSON; the server gives it an id and the date when they are
 * missing); GET answers {"items": [...]}, the newest first.
 */
class InboxServer : LoopbackServer() {
    private val inboxes = HashMap<String, MutableList<JsonObject>>()

    override fun handle(method: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> = synchronized(inboxes) {
        if (authorization == null) return 401 to """{"error":"Authorization missing"}"""
        val inbox = inboxes.getOrPut(authorization) { ArrayList() }
        when (method) {
            "POST" -> {
                val sent = Json.parseToJsonElement(body).jsonObject
                val notification = JsonObject(sent + mapOf(
                    "id" to (sent["id"] ?: JsonPrimitive("n${inbox.size + 1}")),
                    "date" to (sent["date"] ?: JsonPrimitive(DATE.format(OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)))),
                ))
                inbox.add(notification)
                201 to notification.toString()
            }
            "GET" -> 200 to JsonObject(mapOf("items" to JsonArray(inbox.sortedByDescending { OffsetDateTime.parse(it["date"].toString().trim('"'), DATE) }))).toString()
            else -> 405 to """{"error":"$method not allowed"}"""
        }
    }

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
    }
}

/**
 * The CMS's remote state API: POST {"project": …, "state": {key: value…}} merges the state into
 * the map kept for that project and the installation that the Authorization header names; GET
 * ?project=… answers that map.
 */
class RemoteStateServer : LoopbackServer() {
    private val states = HashMap<Pair<String, String>, MutableMap<String, JsonElement>>()

    /** The map kept for [installation] and [project]. */
    fun state(installation: String, project: String) = synchronized(states) { JsonObject(states[installation to project].orEmpty()) }

    override fun handle(method: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> = synchronized(states) {
        if (authorization == null) return 401 to """{"error":"Authorization missing"}"""
        when (method) {
            "POST" -> {
                val update = Json.parseToJsonElement(body).jsonObject
                val project = update["project"]?.jsonPrimitive?.content ?: return 400 to """{"error":"project missing"}"""
                val state = update["state"] as? JsonObject ?: return 400 to """{"error":"state missing"}"""
                states.getOrPut(authorization to project) { LinkedHashMap() }.putAll(state)
                200 to state(authorization, project).toString()
            }
            "GET" -> 200 to state(authorization, query["project"].orEmpty()).toString()
            else -> 405 to """{"error":"$method not allowed"}"""
        }
    }
}

/**
 * The notifications API that the push registration posts to: under <project>/, POST registers the
 * installation (the body's registration_token, platform, locale and is_optin) and DELETE drops the
 * project's registration; each needs the Authorization header (the project, encrypted). [requests]
 * counts the POSTs and DELETEs, so a run sees whether one was sent.
 */
class NotificationsServer : LoopbackServer() {
    private val registrations = HashMap<String, JsonObject>()

    @Volatile
    var requests = 0
        private set

    /** The push token registered for [project], or null. */
    fun token(project: String): String? = synchronized(registrations) { registrations[project]?.get("registration_token")?.toString()?.trim('"') }

    override fun handle(method: String, path: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> = synchronized(registrations) {
        if (authorization.isNullOrEmpty()) return 401 to """{"error":"Authorization missing"}"""
        val project = path.trim('/')
        when (method) {
            "POST" -> { registrations[project] = Json.parseToJsonElement(body).jsonObject; requests++; 201 to body }
            "DELETE" -> { registrations.remove(project); requests++; 200 to "{}" }
            else -> 405 to """{"error":"$method not allowed"}"""
        }
    }

    override fun handle(method: String, query: Map<String, String>, authorization: String?, body: String) = handle(method, "/", query, authorization, body)
}
