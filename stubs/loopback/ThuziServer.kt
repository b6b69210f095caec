// A small replacement, on loopback, for the registration back end that the account-deletion request
// goes to (the "thuziApi" setting points at it in runs and tests). Each answer is computed from the request.
package loopback

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * POST account/deletion: 200 when the request names an installation and an e-mail among [accounts],
 * which is then removed; 404 for an e-mail it doesn't know; 400 for a request without them.
 */
class ThuziServer(vararg accounts: String) : LoopbackServer() {
    val accounts = accounts.toMutableSet()

    override fun handle(method: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> = 404 to "{}"

    override fun handle(method: String, path: String, query: Map<String, String>, authorization: String?, body: String): Pair<Int, String> {
        if (method != "POST" || path != "/account/deletion") return 404 to """{"error":"no such endpoint"}"""
        val request = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull() ?: return 400 to """{"error":"not JSON"}"""
        val email = request["email"]?.jsonPrimitive?.content.orEmpty()
        if (request["installation_id"]?.jsonPrimitive?.content.isNullOrEmpty() || email.isEmpty()) return 400 to """{"error":"installation_id and email required"}"""
        return if (accounts.remove(email)) 200 to """{"deleted":"$email"}""" else 404 to """{"error":"no account for $email"}"""
    }
}
