package coreapi

import com.allevan.core.networking.CoreRequest
import kotlinx.serialization.json.JsonObject

/** The CMS's API for what the app publishes about itself, the push registration among it. */
interface CoreApi {
    /** Merges [state] (key to value) into the remote state that [url] keeps for [project] and the installation [authorization] names. */
    suspend fun updateRemoteState(url: String, authorization: String, project: String, state: JsonObject)

    /** Registers for notifications: [url] is the project's registration address, [authorization] the project encrypted with the API's secret. */
    suspend fun register(url: String, authorization: String, registration: CoreRequest.Registration)

    suspend fun unregister(url: String, authorization: String)
}
