package showclixrepository

import com.allevan.ticketing.providers.calrerel.CalrerelRequest
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json

/**
 * The ticketing back end's member login: it e-mails a member a magic link and verifies the link's
 * token, which gives the member's session token. A refusal or a failed request gives false / null.
 */
class CalrerelMemberRepository(private val json: Json) {
    fun sendMagicLink(apiUrl: String, email: String, link: String): Boolean =
        post(apiUrl, "magic-link", json.encodeToString(CalrerelRequest.MagicLinkBody.serializer(), CalrerelRequest.MagicLinkBody(email, link))) != null

    fun verifyToken(apiUrl: String, token: String): String? =
        post(apiUrl, "verify", json.encodeToString(CalrerelRequest.TokenBody.serializer(), CalrerelRequest.TokenBody(token)))
            ?.let { json.decodeFromString(CalrerelRequest.TokenBody.serializer(), it).token }

    private fun post(apiUrl: String, path: String, body: String): String? = try {
        val connection = URL(apiUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        if (connection.responseCode in 200..299) connection.inputStream.bufferedReader().use { it.readText() } else null
    } catch (e: IOException) {
        null
    }
}
