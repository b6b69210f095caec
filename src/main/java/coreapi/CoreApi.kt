package coreapi

import kotlinx.serialization.json.JsonObject

/** The CMS's API for what the app publishes about itself. */
interface CoreApi {
    /** Merges [state] (key to value) into the remote state that [url] keeps for [project] and the installation [authorization] names. */
    suspend fun updateRemoteState(url: String, authorization: String, project: String, state: JsonObject)
}
